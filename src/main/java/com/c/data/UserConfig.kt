package com.c.data

import kotlinx.serialization.Serializable

/** The user id and token saved in the app's own storage, read when the stored ones are empty. */
@Serializable
data class UserConfig(
    val id: String = "",
    val token: String = ""
)

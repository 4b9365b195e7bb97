package com.c.data

import kotlinx.serialization.Serializable

/** The user id and token saved to shared storage, so a reinstall can sign the same user in. */
@Serializable
data class UserConfig(
    val id: String = "",
    val token: String = ""
)

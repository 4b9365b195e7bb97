package com.c.data

import kotlinx.serialization.Serializable

/**
 * One record of a DoH JSON answer; data holds a TXT record's quoted text.
 */
@Serializable
data class AnswerItem(
    val name: String = "",
    val type: Int = 0,
    val TTL: Int = 0,
    val data: String = ""
)

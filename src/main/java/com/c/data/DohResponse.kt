/*
 * Models a decoded DNS-over-HTTPS JSON reply and its answer records.
 */
package com.c.data

import kotlinx.serialization.Serializable

@Serializable
data class DohResponse(
    val Status: Int,
    val Answer: List<AnswerItem> = listOf()
) {
    /**
     * Status 0 is the DNS NOERROR response code.
     */
    val isSuccess: Boolean get() = Status == 0
}

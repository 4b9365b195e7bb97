package com.c.data

/**
 * One host of the mixed latency check: group ("cache", "logic" or a static group id), type ("api"
 * or "static"), the host and the url it is checked at; isAvailable is set from the check.
 */
data class MixLineItem(
    val group: String,
    val type: String,
    val domain: String,
    val checkUrl: String,
    val isAvailable: Boolean = false
) {
    val isSuccess: Boolean
        get() = isAvailable
}

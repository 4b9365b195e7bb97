package com.c.data

/**
 * One line source's answer: duration is the elapsed milliseconds, or negative for a failure
 * (-1 empty, -100 error code, -200 no answer); data holds the decoded lines.
 */
data class ResponseLine(
    val duration: Long,
    val domain: String,
    val data: List<LineItem> = emptyList()
)

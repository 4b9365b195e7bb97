package com.c.data

/** The post button of the thread pages: shown when open is 1, its text and the link it opens. */
data class ThreadHomeButton(
    val text: String = "",
    val open: Int = 0,
    val url: String = ""
)

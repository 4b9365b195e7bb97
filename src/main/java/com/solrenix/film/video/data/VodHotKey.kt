package com.solrenix.film.video.data

/** A hot search word (text, url); the hot-word answer holds them in keywords. */
data class VodHotKey(
    val id: String = "",
    val text: String = "",
    val url: String = "",
    val showRefresh: Boolean = false,
    val keywords: List<VodHotKey> = emptyList()
)

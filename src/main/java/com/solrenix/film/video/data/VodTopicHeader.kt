package com.solrenix.film.video.data

/** The head of a topic page: title, summary, cover image URL and the film count text. */
data class VodTopicHeader(
    val id: String = "",
    val title: String = "",
    val summary: String = "",
    val cover: String = "",
    val totalText: String = "",
    val url: String = ""
)

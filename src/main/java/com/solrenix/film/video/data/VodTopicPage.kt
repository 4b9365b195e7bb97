package com.solrenix.film.video.data

/**
 * A page of a special topic's films; the topic comes with every page.
 */
data class VodTopicPage(
    val style: Int = 0,
    val topic: VodTopicHeader,
    val items: List<VodCommon> = emptyList(),
    val next: String = ""
)

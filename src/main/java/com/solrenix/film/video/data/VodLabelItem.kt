package com.solrenix.film.video.data

/**
 * 标签: a name and the link it opens.
 */
data class VodLabelItem(
    val name: String = "",
    val url: String = ""
)

/*
 * Groups thread items with a next value and tag data, which default to empty.
 */
package com.solrenix.film.video.data

import com.c.data.TagTab

data class ThreadList(
    val items: List<ThreadCommon>,
    val next: String = "",
    val tagId: String = "",
    val tags: List<TagTab> = emptyList()
)

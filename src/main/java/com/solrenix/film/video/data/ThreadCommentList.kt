package com.solrenix.film.video.data

/** One page of a thread's comments, with the thread they belong to and the next page's cursor. */
data class ThreadCommentList(
    val thread: ThreadDetail? = null,
    val next: String = "",
    val items: List<ThreadCommentItem> = emptyList()
)

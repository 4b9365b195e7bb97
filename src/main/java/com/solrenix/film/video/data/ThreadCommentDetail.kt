package com.solrenix.film.video.data

/**
 * A thread comment with the thread it belongs to.
 */
data class ThreadCommentDetail(
    val comment: ThreadCommentItem,
    val thread: ThreadDetail
)

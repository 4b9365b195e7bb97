package com.solrenix.film.video.data

/**
 * A thread comment with the thread it belongs to, the first page of its replies and the cursor of
 * the next page ("" when there is none).
 */
data class ThreadCommentDetail(
    val comment: ThreadCommentItem,
    val thread: ThreadDetail,
    val replies: List<ThreadCommentReply> = emptyList(),
    val next: String = ""
)

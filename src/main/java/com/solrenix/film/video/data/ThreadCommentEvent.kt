package com.solrenix.film.video.data

/** A reply to start under a thread comment: to the comment itself (replyId empty) or to one reply. */
data class ThreadCommentEvent(val commentId: String, val replyId: String, val nickname: String)

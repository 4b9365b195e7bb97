package com.solrenix.film.video.data

/** A reply to start under an article comment: to the comment itself (replyId empty) or to one reply. */
data class ArticleCommentEvent(val commentId: String, val replyId: String, val nickname: String)

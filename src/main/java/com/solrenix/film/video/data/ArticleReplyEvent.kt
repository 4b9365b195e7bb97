package com.solrenix.film.video.data

/** A reply to start on an article comment's detail page: the reply (or comment) id and its author. */
data class ArticleReplyEvent(val replyId: String, val nickname: String)

package com.solrenix.film.video.data

/**
 * An article comment with its article and the first page of replies.
 */
data class ArticleCommentDetail(
    val article: ArticleCommon,
    val comment: ArticleCommentItem,
    val next: String = "",
    val replies: List<ArticleCommentReply> = emptyList()
)

package com.solrenix.film.video.data

/** One page of an article's comments, with the article they belong to and the next page's cursor. */
data class ArticleCommentList(
    val article: ArticleCommon? = null,
    val next: String = "",
    val items: List<ArticleCommentItem> = emptyList()
)

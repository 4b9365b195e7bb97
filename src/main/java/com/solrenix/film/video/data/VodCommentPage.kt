package com.solrenix.film.video.data

/** A page of a film's reviews (vod/comments): the reviews, the next page's cursor, and the film's review count. */
data class VodCommentPage(
    val items: List<VodCommentItem> = emptyList(),
    val next: String = "",
    val vod: Vod = Vod()
) {
    data class Vod(val commentCount: Int = 0)
}

/** A page of the live room's comments (cinema/comments), as CommentListCallback names it. */
typealias VodCommentList = VodCommentPage

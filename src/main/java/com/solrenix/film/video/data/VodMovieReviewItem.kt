package com.solrenix.film.video.data

/**
 * 网友评论: the reviewer's icon and the link it opens.
 */
data class VodMovieReviewItem(
    val iconUrl: String = "",
    val url: String = ""
)

package com.solrenix.film.video.data

/**
 * A film comment with its film and the first page of replies.
 */
data class VodCommentDetail(
    val comment: VodCommentItem,
    val vod: VodCommon,
    val next: String = "",
    val replies: List<VodCommentReply> = emptyList()
)

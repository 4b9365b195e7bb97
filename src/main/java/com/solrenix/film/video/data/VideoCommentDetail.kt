/*
 * Groups a video, one comment, its replies and a next string; replies default to empty.
 */
package com.solrenix.film.video.data

data class VideoCommentDetail(
    val video: VideoCommentVideo,
    val next: String = "",
    val comment: VideoCommentItem,
    val replies: List<VideoCommentReply> = emptyList()
)

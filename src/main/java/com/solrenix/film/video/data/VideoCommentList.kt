package com.solrenix.film.video.data

/**
 * 视频评论列表对象。
 *
 * 表示评论分页对象，包含视频基本信息、下一页游标和评论项列表。
 *
 * @property video 目标视频精简信息
 * @property next 下一页游标。
 * @property items 评论项列表
 */
data class VideoCommentList(
    val video: VideoCommentVideo,
    val next: String = "",
    val items: List<VideoCommentItem> = emptyList()
)

package com.solrenix.film.video.data

import com.media.DidlItem

/** 投屏视频: a film's play URL cast to a TV, under a unique id and the film's title; size, bitrate and length unknown (0). */
data class CastVideo(
    val mUrl: String,
    val uniqueId: String,
    val videoTitle: String
) : DidlItem.VideoItem {
    override fun getId(): String = uniqueId
    override fun getUri(): String = mUrl
    override fun getName(): String = videoTitle
    override fun getDurationMillSeconds(): Long = 0
    override fun getSize(): Long = 0
    override fun getBitrate(): Long = 0
}

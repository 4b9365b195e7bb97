package com.solrenix.film.video.data

import com.media.DidlItem

/** 投屏图片: an image URL cast to a TV, under a unique id and a title; size unknown (0). */
data class CastImage(
    val mUrl: String,
    val uniqueId: String,
    val videoTitle: String
) : DidlItem.ImageItem {
    override fun getId(): String = uniqueId
    override fun getUri(): String = mUrl
    override fun getName(): String = videoTitle
    override fun getSize(): Long = 0
}

/*
 * Holds a thread video's fields, with only id required, and derives the title, cover image and ad
 * kind when constructed.
 */
package com.solrenix.film.video.data

import kotlin.text.contains
import com.c.data.StaticImage

data class ThreadVideoDetail(
    val id: String,

    val type: String = "mp4",
    val title: String = "",
    val summary: String = "",

    val cover: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",

    val url: String = "",
    val playUrl: String = "",
    val vodDetailUrl: String = "",

    val labels: List<VodLabelItem> = emptyList(),
    val buttonName: String = "",
    val startSecond: Int = 0,

    val durationSecond: Int = 0) {

    /**
     * Properties declared in the body are computed once and left out of equals, hashCode and copy.
     */
    val coverStatic = StaticImage(id, cover, coverPath, coverGroup)

    fun vPlayUrl(): String = playUrl

    val titleText = if(title.isEmpty()) summary else title

    /**
     * The substring test is case-sensitive, so "ad_banner" counts as an ad but "AD" does not;
     * playUrl then decides between image and video.
     */
    val isAd = type.contains("ad", false)
    val isAdImage = isAd && playUrl.isEmpty()
    val isAdVideo = isAd && playUrl.isNotEmpty()
}

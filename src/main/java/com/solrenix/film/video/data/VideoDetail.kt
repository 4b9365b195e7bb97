/*
 * Holds one video or ad entry with its counts, flags and labels, and derives display values from
 * them. Flags and titles are computed once at construction, while the count strings are formatted
 * on each read.
 */
package com.solrenix.film.video.data

import kotlin.text.contains
import com.c.data.StaticImage
import com.helper.formatCount

/**
 * Only constructor parameters take part in equals, hashCode and copy; the body values are
 * recomputed from them by each copy.
 */
data class VideoDetail(
    val id: String,
    val channelId: String,
    val siteId: String = "",
    val type: String = "mp4",
    val title: String = "",
    val summary: String = "",
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val playUrl: String = "",
    val labels: List<VodLabelItem> = listOf(),
    val playCount: Int = 0,
    val likeCount: Int = 0,
    val favorCount: Int = 0,
    val shareCount: Int = 0,
    val commentCount: Int = 0,
    val isLoop: Boolean = false,
    val isHorizontal: Int = 0,
    val isFree: Int = 1,
    val isFavor: Boolean = false,
    val isLike: Boolean = false,
    val groupId: Int = 0,
    val groupVideoCount: Int = 0,
    val groupTitle: String = "",
    val isSelected: Boolean = false,
    val vod: VideoVod? = null,
    val duration: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val adButtonName: String = "",
    val adButtonUrl: String = "",
    val hideButtons: List<String> = listOf()
) {
    fun vPlayUrl(): String {
        return playUrl
    }

    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
    /**
     * Only exactly 1 counts as true, so 2 or -1 gives false.
     */
    val isBoolHorizontal = isHorizontal == 1
    val isBoolFree = isFree == 1
    /**
     * Falls back to summary only when title is empty; a blank title such as " " is kept.
     */
    val titleText = if (title.isEmpty()) summary else title

    /**
     * Case-sensitive substring test: "ad_video" matches, "mp4" and "AD" do not.
     */
    val isAd = type.contains("ad", false)
    /**
     * Every ad is exactly one of these two: with no playUrl it is an image ad, otherwise a video
     * ad.
     */
    val isAdImage = isAd && playUrl.isEmpty()
    val isAdVideo = isAd && playUrl.isNotEmpty()


    /**
     * Custom getters, so the count is formatted anew on every access.
     */
    val kPlayCount: String get() = playCount.formatCount()
    val kLikeCount: String get() = likeCount.formatCount()
    val kFavorCount: String get() = favorCount.formatCount()
    val kShareCount: String get() = shareCount.formatCount()
    val kCommentCount: String get() = commentCount.formatCount()
}

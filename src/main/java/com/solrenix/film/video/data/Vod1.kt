/*
 * Describes one list entry as an immutable value implementing VodListItem; only title must be
 * given, and every other field falls back to an empty string, empty list or zero.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.c.data.VodListItem

data class Vod1(
    val id: String = "0",
    val channelId: Int = 0,
    val title: String,
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
    val topRightLabel: String = "",
    val topLeftLabel: String = "",
    val bottomLabel: String = "",
    val labels: List<VodLabelItem> = emptyList(),
    val summary: String = "",
    val createdAt: Long = 0,
    val updatedAt: Long = 0,
    val playCount: Int = 0,
    val duration: Int = 0,
) : VodListItem {
    /**
     * Built once from id and the three image fields at construction; being declared in the body,
     * it is excluded from equals, hashCode and toString.
     */
    val imageStatic = StaticImage(id, image, imagePath, imageGroup)
}

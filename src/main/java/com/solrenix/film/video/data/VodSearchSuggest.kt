/*
 * Describes one search suggestion: id, name, text, optional image and channel fields, and label
 * and area lists.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage

data class VodSearchSuggest(
    val id: String,
    val name: String,
    val url: String = "",
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val channelName: String = "",
    val channelId: String = "",
    val text: String,
    val labels: List<VodLabelItem> = emptyList(),
    val area: List<VodLabelItem> = emptyList()
) {

    /**
     * Built once from the four image fields; a body property, so equals, hashCode, copy and
     * toString ignore it.
     */
    val imageStatic: StaticImage = StaticImage(id, image, imagePath, imageGroup)

    // Non-blank names of all labels followed by all areas, joined with " / "
    fun getVodGeneralText() : String {
        // Example: labels "Drama" and " ", area "Korea" give "Drama / Korea".
        return (labels + area)
            .map { it.name }
            .filter { !it.isBlank() }
            .joinToString(" / ")
    }

}

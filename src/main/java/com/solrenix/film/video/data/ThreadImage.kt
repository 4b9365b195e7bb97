/*
 * Describes one image of a thread; its cover and icon are computed once, when the object is built.
 */
package com.solrenix.film.video.data

import com.c.data.StaticImage
import com.lorvevex.util.DomainGroupStore

data class ThreadImage(
    val url: String = "",
    val text: String = "",
    val coverPath: String = "",
    val coverGroup: String = "",
    val iconPath: String = "",
    val iconGroup: String = ""
) {
    val coverStatic = StaticImage("", "", coverPath, coverGroup)
    /**
     * Because copy() calls the constructor, a copy with new icon fields gets a matching icon.
     */
    val icon = DomainGroupStore.buildImageUrl(iconPath, iconGroup)
}

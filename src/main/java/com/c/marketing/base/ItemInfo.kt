package com.c.marketing.base

import com.c.data.StaticImage

/** 广告项: one ad of an ad place, as the marketing data hands it out. */
data class ItemInfo(
    val id: String = "",
    val placeId: String = "",
    val title: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = ""
) {
    fun imageStatic() = StaticImage(id, imagePath, imagePath, imageGroup)

    /** An ad whose link is an APK goes to the update checker instead of the router. */
    fun isDownloadApk() = url.substringBefore('?').endsWith(".apk", ignoreCase = true)

    /** The route to open; it carries the ad's id as statsClickId, which the router keeps for the click report. */
    fun linkUrl(): String =
        if (id.isEmpty() || isDownloadApk()) url else url + (if ('?' in url) "&" else "?") + "statsClickId=" + id
}

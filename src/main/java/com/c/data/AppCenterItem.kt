package com.c.data

/** One partner app of an app-center section (app/center.capi): its name, icon and download link. */
data class AppCenterItem(
    val id: String = "",
    val name: String = "",
    val title: String = "",
    val iconPath: String = "",
    val iconGroup: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val summary: String = "",
    val url: String = ""
) {
    /** The app's image as a static image (its path in a domain group), as the app grid loads it. */
    val imageStatic: StaticImage get() = StaticImage(id, imagePath, imagePath, imageGroup)
}

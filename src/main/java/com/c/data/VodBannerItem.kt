package com.c.data

/** One slide of a home banner: its image, title, summary and the route it opens. */
data class VodBannerItem(
    val id: String = "",
    val title: String = "",
    val summary: String = "",
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val url: String = "",
) {
    val imageStatic: StaticImage
        get() = StaticImage(id, image, imagePath, imageGroup)
}

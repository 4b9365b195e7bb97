package com.c.data

/** One ad entry of the accelerate config's sData list: its image and the link it opens. */
data class AppMkItem(
    val id: String = "",
    val url: String = "",
    val imageStatic: StaticImage? = null
)

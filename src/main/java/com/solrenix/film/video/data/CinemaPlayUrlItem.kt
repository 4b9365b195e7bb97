/*
 * Holds one named play address with a tip and a selection flag.
 */
package com.solrenix.film.video.data

data class CinemaPlayUrlItem(//播放地址
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val tips: String = "",
    val selected: Boolean = false,
)

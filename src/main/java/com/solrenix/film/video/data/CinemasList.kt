/*
 * Holds one page of items and the next-page link, empty by default.
 */
package com.solrenix.film.video.data

data class CinemasList(
        val items: List<CinemaCommon>,
        val next: String = ""    // 下一页链接
)

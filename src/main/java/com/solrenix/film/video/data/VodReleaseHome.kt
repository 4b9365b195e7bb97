/*
 * Holds release list items together with a next string, empty by default.
 */
package com.solrenix.film.video.data

import com.c.data.VodListItem

data class VodReleaseHome(
    val items: List<VodListItem>,
    val next: String = ""
)

/*
 * A list item that groups child items under an optional header, one column by default.
 */
package com.solrenix.film.video.data

import com.c.data.Header
import com.c.data.VodListItem

data class VodSection(
    val cols: Int = 1,
    val header: Header? = null,
    val data: List<VodListItem>
) : VodListItem

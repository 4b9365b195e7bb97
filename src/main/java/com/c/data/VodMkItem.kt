package com.c.data

/**
 * An ad row of a feed or list (the "ad_…" labels): data is its ad place, and the row is kept only
 * while that place has ads (com.helper.AdPlaceFilter).
 */
interface VodMkItem : VodListItem {
    val data: String
}

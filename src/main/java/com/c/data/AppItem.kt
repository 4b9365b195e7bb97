package com.c.data

/** One app in the mine tab's app list: its name, icon and download or page link (bound by item_app). */
data class AppItem(
    val title: String? = null,
    val imageUrl: String? = null,
    val url: String? = null
)

package com.solrenix.film.video.data

/**
 * 影片状态 for the current user: favourite, last play, reservation (null once released) and the
 * play sources disabled in the user's region.
 */
data class VodState(
    val isFavor: Boolean = false,
    val lastPlay: LastPlay = LastPlay(),
    val subscribeData: SubscribeState? = null,
    val disableSites: List<String> = emptyList(),
    val disableSitesTip: String = ""
)

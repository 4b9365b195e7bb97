package com.solrenix.film.video.data

/**
 * 剧集: one episode of a play source. open marks the episode now playing, selected the one shown as
 * current in lists; isDown and isSelectDown are the download dialog's downloaded and checked states.
 */
data class VodEpisodeItem(
    val id: String = "",
    val siteId: String = "",
    val title: String = "",
    val index: Int = 0,
    val m3u8Url: String = "",
    val playUrls: List<PlayUrlItem> = emptyList(),
    val position: Int = 0,
    val isLock: Boolean = false,
    val showLine: Boolean = false,
    val isRefresh: Boolean = false,
    val episodeVodId: String = "",
    val serverIndex: Int = 0,
    val siteName: String = "",
    val open: Boolean = false,
    val selected: Boolean = false,
    val isDown: Boolean = false,
    val isSelectDown: Boolean = false
)

/*
 * Describes one play source of a video with its episodes and flags, and derives display text and
 * tag visibility from those fields.
 */
package com.solrenix.film.video.data

data class VodPlaySourcesItem(
    val siteId: String = "",
    val isSelf: Boolean = false,
    val episodeVodId: String = "",
    val name: String = "",
    val tips: String = "",
    val selected: Boolean = false,
    val total: Int = 1,
    val list: List<VodEpisodeItem> = emptyList(),
    val sort: Int = 1,
    val redirect: Boolean = false,
    val needLogin: Int = 0, //是否需要登录
    val canDownload: Int = 0, //是否可以下载
    val tag: String = "",
    val isBan: Boolean = false,//是否被ban
    val disableSitesTip: String = ""
) {
    /**
     * With total 3 this gives "3个视频"; it is computed once when the object is built.
     */
    val totalText: String = "%s个视频".format(total)
    val showSourceTag = needLogin > 0
    val showDownloadTag = canDownload > 0
}

/*
 * Holds a snapshot of a cinema's online viewer count, avatars and currently playing video.
 */
package com.solrenix.film.video.data

data class CinemaOnline( //影院在线人数和正在播放数据
    val id: String,
    val onlineUserCount: Int,
    val onlineUserText: String = "",
    val onlineUserAvatars: List<ViewerAvatar> = emptyList(),
    val currentPlayVod: CinemaPlayVod? = null,
)

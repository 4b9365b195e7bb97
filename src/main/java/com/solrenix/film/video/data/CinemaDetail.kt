/*
 * Holds one cinema's screening details: its cover, status, online viewers, play addresses, current
 * video and favourite flag.
 */
package com.solrenix.film.video.data

data class CinemaDetail( //影院放映详情
    val id: String,
    val name: String,
    val coverPath: String = "",
    val coverGroup: String = "",
    val detailUrl: String = "",
    val status: Int,
    val statusText: String = "",
    val onlineUserCount: Int,
    val onlineUserText: String = "",
    val onlineUserAvatars: List<ViewerAvatar> = emptyList(),
    val playUrls: List<CinemaPlayUrlItem> = emptyList(),
    val currentPlayVod: CinemaPlayVod? = null,
    val isFavor: Boolean = false,
) {
    /**
     * Starts true only when status is 10 and can be changed later; because it sits outside the
     * constructor, equals, hashCode and copy all ignore it.
     */
    var isPlaying: Boolean = status == 10
        get() {
            return field
        }
        set(value) {
            field = value
        }
}

package com.solrenix.film.video.data

/**
 * 预约状态 of a film not yet released: whether the user reserved it, its premiere date and how
 * many reserved it.
 */
data class SubscribeState(
    val vodId: String = "",
    val isSubscribe: Boolean = false,
    val premiereDate: String = "",
    val subscribeCountText: String = ""
) {
    val subscribeStateText: String
        get() = if (isSubscribe) "已预约" else "预约"
}

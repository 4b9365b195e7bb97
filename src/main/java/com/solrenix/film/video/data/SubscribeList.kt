package com.solrenix.film.video.data

/**
 * The user's reservations (vod/subscriptions): released films (hd) and films still to come
 * (trailer), each with its count.
 */
data class SubscribeList(
    val hd: Group = Group(),
    val trailer: Group = Group()
) {
    data class Group(
        val count: Int = 0,
        val data: List<SubscribeItem> = emptyList()
    )
}

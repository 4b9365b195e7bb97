package com.solrenix.film.video.data

/** A page of a channel's filtered films. */
data class VodList(
    val items: List<VodCommon> = emptyList(),
    val next: String = ""
)

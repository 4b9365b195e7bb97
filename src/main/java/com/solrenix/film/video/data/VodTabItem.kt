package com.solrenix.film.video.data

/** A category tab of a block list. */
data class VodTabItem(
    val id: String = "",
    val name: String = "",
    val isSelected: Boolean = false
)

/*
 * One search tab with channel id and text, unselected unless stated.
 */
package com.solrenix.film.video.data

data class VodSearchTab(
    val channelId: String,
    val text: String,
    val isSelected: Boolean = false
)

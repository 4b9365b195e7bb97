/*
 * Pairs a named play URL with its selected flag.
 */
package com.solrenix.film.video.data

data class PlayUrlItem(
        val name: String = "",
        val url: String = "",
        val isSelected: Boolean = false
)

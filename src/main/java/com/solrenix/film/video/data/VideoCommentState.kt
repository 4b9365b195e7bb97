/*
 * Holds two string lists, canDelete and likes, each empty by default.
 */
package com.solrenix.film.video.data

data class VideoCommentState(
    val canDelete: List<String> = emptyList(),
    val likes: List<String> = emptyList()
)

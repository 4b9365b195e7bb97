/*
 * Summarizes a commented video; only id and commentCount are required, other fields default empty
 * or zero.
 */
package com.solrenix.film.video.data

data class VideoCommentVideo(
    val id: String,
    val title: String = "",
    val summary: String = "",
    val image: String = "",
    val imagePath: String = "",
    val imageGroup: String = "",
    val score: Int = 0,
    val commentCount: Int
)

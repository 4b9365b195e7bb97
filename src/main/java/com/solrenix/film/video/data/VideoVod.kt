/*
 * Holds a URL paired with its button label, compared by value.
 */
package com.solrenix.film.video.data

data class VideoVod(
    val url: String,
    val buttonName: String
)

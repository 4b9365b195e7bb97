/*
 * Holds a reply identifier and a nickname together as one immutable value.
 */
package com.solrenix.film.video.data

data class VideoReplyEvent(
    val replyId: String,
    val nickname: String
)

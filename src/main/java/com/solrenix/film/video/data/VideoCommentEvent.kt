/*
 * Immutable value holding a comment id, a reply id and a nickname, compared by all three.
 */
package com.solrenix.film.video.data

data class VideoCommentEvent(val commentId: String, val replyId: String, val nickname: String)

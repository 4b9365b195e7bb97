/*
 * Immutable value holding a reply id and a nickname, compared by both fields.
 */
package com.solrenix.film.video.data

data class ThreadReplyEvent(val replyId: String, val nickname: String)

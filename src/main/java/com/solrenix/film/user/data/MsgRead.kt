/*
 * Carries a message type code and ids passed together as one string.
 */
package com.solrenix.film.user.data

data class MsgRead(
    val type: Int,
    val ids: String
)

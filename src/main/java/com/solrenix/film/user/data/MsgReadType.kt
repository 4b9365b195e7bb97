/*
 * A single-field wrapper holding a message type code.
 */
package com.solrenix.film.user.data

data class MsgReadType(
    val type: Int
)

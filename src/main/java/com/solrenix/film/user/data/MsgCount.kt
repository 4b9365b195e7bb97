/*
 * Unread counts for system and interactive messages, plus their sum.
 */
package com.solrenix.film.user.data

data class MsgCount(val system: Int, val interactive: Int) {
    /**
     * Computed once at construction from the two constructor values.
     */
    val total = system + interactive
}

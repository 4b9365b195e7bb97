package com.commentstate

/** A like or delete state's flags by id: set one, or remove one (sets it false). */
class IdFlags(private val put: (String, Boolean) -> Unit) {
    operator fun set(id: String, value: Boolean) = put(id, value)

    fun remove(id: String) = put(id, false)
}

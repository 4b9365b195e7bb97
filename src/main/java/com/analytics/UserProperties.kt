package com.analytics

/**
 * Analytics user properties: a plain stand-in for the analytics service; the properties set are kept in memory.
 */
object UserProperties {
    val values = mutableMapOf<String, Any?>()

    @JvmStatic
    fun set(vararg properties: Pair<String, Any?>) {
        values.putAll(properties)
    }
}

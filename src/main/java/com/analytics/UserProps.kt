package com.analytics

/** Analytics user properties (UserProperties, kept in memory) under the name the forget screen sets them by. */
object UserProps {
    @JvmStatic
    fun setProperty(property: Pair<String, Any?>) = UserProperties.set(property)
}

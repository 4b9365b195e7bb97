package com.calnodor.regex

/** A whole number read from text, or null when the text isn't one (Kotlin's toIntOrNull). */
object NumberParser {
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}

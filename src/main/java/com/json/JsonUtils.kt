package com.json

import kotlinx.serialization.json.Json

/** JSON text to the app's @Serializable classes; fields the class lacks are skipped. */
object JsonUtils {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    inline fun <reified T> fromJson(text: String): T = json.decodeFromString(text)
}

/*
 * Moshi adapter that turns loosely typed JSON values into Boolean: real booleans pass through,
 * strings and numbers are mapped, and any other token, including null, is skipped and yields
 * false.
 */
package com.app.http

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.util.Locale

/**
 * description: 转换boolean
 */
class BooleanAdapter : JsonAdapter<Boolean>() {
    @FromJson
    override fun fromJson(reader: JsonReader): Boolean? {
        return reader.run {
            when (peek()) {
                JsonReader.Token.BOOLEAN -> nextBoolean()
                // Lowercased with Locale.ROOT, so only "0", empty and "false" in any case give
                // false, while "no" or "off" give true.
                JsonReader.Token.STRING -> when (nextString().lowercase(Locale.ROOT)) {
                    "0", "", "false" -> false
                    else -> true
                }

                JsonReader.Token.NUMBER -> nextDouble() != 0.0
                else -> {
                    skipValue()
                    false
                }
            }
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Boolean?) {
        writer.value(value)
    }
}

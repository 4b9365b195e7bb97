/*
 * Turns values into JSON and back through one shared Moshi instance that adds Kotlin reflection,
 * and forClass wraps that class's adapter in a Serializer.
 */
package com.zenbevex.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** JSON for values kept in MMKV: Serializers.forClass(type).serialize(value). */
object Serializers {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun <T> forClass(type: Class<T>): Serializer<T> = Serializer(moshi.adapter(type))

    class Serializer<T>(private val adapter: JsonAdapter<T>) {
        fun serialize(value: T): String = adapter.toJson(value)

        /** The same (the offline player's name). */
        fun toJson(value: T): String = serialize(value)

        // Returns whatever the adapter's fromJson gives, and Moshi gives null for a JSON null
        // literal.
        fun parse(json: String): T? = adapter.fromJson(json)
    }
}

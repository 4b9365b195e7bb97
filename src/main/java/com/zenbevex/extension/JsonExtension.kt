package com.zenbevex.extension

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The JSON adapter of a class (the thread image pager hands each image to its page as JSON). */
object JsonExtension {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    @JvmStatic
    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)
}

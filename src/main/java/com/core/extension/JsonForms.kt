package com.core.extension

import com.zenbevex.extension.Serializers

/** This JSON text read as a [T] (null when it doesn't parse), the thread image page's form. */
inline fun <reified T> String.fromJson(): T? = try {
    Serializers.forClass(T::class.java).parse(this)
} catch (e: Exception) {
    null
}

package com.extra

import com.quatabex.StringBundleProperty
import kotlin.reflect.KProperty

/** An intent extra named as the property, read as StringBundleProperty reads it ("" when absent). */
class IntentField<T> {
    private val property = StringBundleProperty()

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any, prop: KProperty<*>): T = property.getValue(thisRef, prop) as T
}

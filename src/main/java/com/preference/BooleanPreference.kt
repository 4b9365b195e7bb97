package com.preference

import android.os.Bundle
import com.quatabex.BundleProperty

/**
 * A boolean intent extra named as the property, false when absent. A route passes it as text
 * ("isFromCinema=true"), so "true" and "1" count as true.
 */
class BooleanPreference(key: String? = null) : BundleProperty<Boolean>(key, false) {
    override fun readFromBundle(extras: Bundle, key: String): Boolean = when (val value = extras.get(key)) {
        is Boolean -> value
        is String -> value == "true" || value == "1"
        is Number -> value.toInt() != 0
        else -> defaultValue
    }
}

package com.util

import androidx.annotation.StringRes
import com.helper.StringResources

/** The app's string resources (StringResources) under the mine tab's name. */
object AppResources {
    fun getString(@StringRes id: Int): String = StringResources.getString(id)
}

package com.zalroren

import androidx.annotation.StringRes
import com.helper.StringResources

/** The app's string of this id (StringResources). */
object ResUtil {
    @JvmStatic
    fun getString(@StringRes id: Int): String = StringResources.getString(id)
}

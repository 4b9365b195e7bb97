package com.util

import android.content.Context
import androidx.annotation.StringRes
import com.helper.StringResources

/** String resources in a context (StringResources) under the name the forget screen reads them by. */
object ResUtils {
    @JvmStatic
    fun getContextString(context: Context, @StringRes id: Int): String = StringResources.getString(context, id)

    /** The app-wide string (StringResources.getGlobalString), as SendButtonReset reads it. */
    @JvmStatic
    fun getString(@StringRes id: Int): String = StringResources.getGlobalString(id)
}

package com.cynoza

import android.content.Context
import androidx.core.content.ContextCompat

/** A system service of the context (ContextCompat.getSystemService), under the names the network monitor and the search box call. */
object ContextHelper {
    object Impl {
        @JvmStatic
        fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
    }

    object Services {
        @JvmStatic
        fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
    }
}

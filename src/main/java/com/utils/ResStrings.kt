package com.utils

import android.content.Context
import androidx.annotation.StringRes
import com.util.TimeFormatter

/** A string resource of the screen's context. */
object ResStrings {
    @JvmStatic
    fun string(context: Context, @StringRes id: Int): String = context.getString(id)
}

/** A play position in seconds as the player shows it (TimeFormatter). */
object ResStrings2 {
    @JvmStatic
    fun formatTime(seconds: Int): String = TimeFormatter.format(seconds)
}

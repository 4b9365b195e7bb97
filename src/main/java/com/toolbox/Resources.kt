package com.toolbox

import android.content.Context
import androidx.annotation.StringRes

/** A string resource of [context]. */
fun getResString(context: Context, @StringRes resId: Int): String = context.getString(resId)

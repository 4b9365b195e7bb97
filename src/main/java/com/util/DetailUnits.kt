package com.util

import android.content.Context
import android.content.res.Resources

// The film page's two-argument forms of Resources.dpToPx and Context.isNetworkAvailable.

fun dpToPx(resources: Resources, value: Number): Float = resources.dpToPx(value)

fun isNetworkAvailable(context: Context): Boolean = context.isNetworkAvailable()

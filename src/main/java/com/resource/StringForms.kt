package com.resource

import androidx.annotation.StringRes
import com.helper.StringResources

/** The string of a resource id (the short-video list's call form). */
fun str(@StringRes id: Int): String = StringResources.getString(id)

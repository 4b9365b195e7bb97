package com.zalroren

import androidx.annotation.StringRes
import com.helper.StringResources

/** The string resource's text (the thread comment detail's name). */
fun resString(@StringRes id: Int): String = StringResources.getString(id)

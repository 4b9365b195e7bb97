package com.zalroren

import androidx.annotation.StringRes
import com.helper.StringResources

/** The app's string of this id (StringResources), in the short forms the shelf lists call. */
fun s(@StringRes id: Int): String = StringResources.getString(id)

fun localizedString(@StringRes id: Int): String = StringResources.getString(id)

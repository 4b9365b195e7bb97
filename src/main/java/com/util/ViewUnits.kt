package com.util

import android.content.Context
import android.content.res.Resources
import com.dimen.dp
import com.net.util.NetworkUtils

/** dp to pixels (the name the home feed's ad rows import): the same conversion as com.dimen's Resources.dp. */
fun Resources.dpToPx(value: Number): Float = dp(value)

/** Whether a network is connected (NetworkUtils.isNetworkAvailable). */
fun Context.isNetworkAvailable(): Boolean = NetworkUtils.isNetworkAvailable(this)

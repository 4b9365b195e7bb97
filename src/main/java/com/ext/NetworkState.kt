package com.ext

import android.content.Context
import com.net.util.NetworkUtils

/** Whether a network is connected (NetworkUtils.isNetworkAvailable), read as a property. */
val Context.isNetworkAvailable: Boolean get() = NetworkUtils.isNetworkAvailable(this)

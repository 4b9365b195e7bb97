package com.router

import android.content.Context
import android.net.Uri

/** One route request: the context it is opened from and the URI being opened. */
class RequestEvent(@JvmField val context: Context, @JvmField val uri: Uri)

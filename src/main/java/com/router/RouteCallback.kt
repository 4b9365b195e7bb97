package com.router

import android.net.Uri

/** The callback of a request for [uri]. */
class RouteCallback(val uri: Uri) : ActivityCallback()

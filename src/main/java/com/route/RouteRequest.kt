package com.route

import android.net.Uri
import com.router.ActivityCallback

/** The callback a route is opened with when no result is awaited (RouteOptions), for [uri]. */
class RouteRequest(val uri: Uri) : ActivityCallback()

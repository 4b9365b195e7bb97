package com.route

import com.router.ActivityCallback

/** The callback a link is opened with when no result is awaited. */
class RouteOptions : ActivityCallback()

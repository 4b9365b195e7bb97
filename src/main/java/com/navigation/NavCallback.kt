package com.navigation

/** The callback a route is opened with when no result is awaited (the film page's name). */
typealias NavCallback = com.route.RouteOptions

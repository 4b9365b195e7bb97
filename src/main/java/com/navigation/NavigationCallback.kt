package com.navigation

/** The callback a route is opened with when no result is awaited (the thread comment detail's name). */
typealias NavigationCallback = com.router.ActivityCallback

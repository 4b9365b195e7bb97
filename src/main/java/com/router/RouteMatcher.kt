package com.router

/** Offered, in order, a URI that no registered path matches; true when it took the URI. */
interface RouteMatcher {
    fun matches(event: RequestEvent): Boolean
}

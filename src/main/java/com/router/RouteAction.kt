package com.router

/** An action run on a route request; true when it handled the request. */
interface RouteAction {
    fun handle(request: RequestEvent): Boolean
}

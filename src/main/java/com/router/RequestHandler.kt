package com.router

/** A route target that is not an Activity: the router creates it and hands it the request. */
interface RequestHandler {
    fun handle(event: RequestEvent)
}

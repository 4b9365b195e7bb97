package com.router

/** Passed along with a route request. */
open class ActivityCallback

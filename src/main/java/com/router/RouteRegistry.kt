package com.router

import com.app.router.internal.RouteParamMapper

/**
 * The route table the generated RouteLoader_* classes fill: each path (":name" segments are
 * parameters) maps to an Activity or a [RequestHandler] class with its default Intent flags.
 * URIs that no path matches go to the [RouteMatcher]s, in the order they were added.
 */
class RouteRegistry {
    class Route(val target: Class<*>, val pattern: Regex, val params: List<String>, val defaultFlags: Int)

    /** A matched route and the values of its path parameters. */
    class Match(val route: Route, val params: Map<String, String>)

    private val routes = ArrayList<Route>()

    @JvmField
    val matchers = ArrayList<RouteMatcher>()

    fun register(target: Class<*>, paths: Array<String>, defaultFlags: Int) {
        for (path in paths) {
            val params = ArrayList<String>()
            val regex = path.trim('/').split("/").joinToString("/", transform = RouteParamMapper(params))
            routes.add(Route(target, Regex(regex), params, defaultFlags))
        }
    }

    fun addMatcher(matcher: RouteMatcher) {
        matchers.add(matcher)
    }

    /** The route registered for [path] (no scheme, no query), or null. */
    fun find(path: String): Match? {
        val p = path.trim('/')
        for (route in routes) {
            val m = route.pattern.matchEntire(p) ?: continue
            return Match(route, route.params.zip(m.groupValues.drop(1)).toMap())
        }
        return null
    }
}

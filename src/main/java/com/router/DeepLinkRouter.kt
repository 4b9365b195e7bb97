package com.router

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

/**
 * The in-app router. A route string such as "vod/detail?vodId=1" is looked up in [registry]:
 * an Activity is started with the route's default flags and the query parameters, path
 * parameters and the Bundle as extras; a [RequestHandler] gets [RequestEvent]. A URI that no
 * path matches is offered to the registry's [RouteMatcher]s.
 */
object DeepLinkRouter {
    @JvmField
    val registry = RouteRegistry()

    @JvmField
    val navigator = Navigator

    @JvmStatic
    @JvmOverloads
    fun route(context: Context, uri: Uri, bundle: Bundle = Bundle(), intent: Intent? = null, callback: ActivityCallback? = null) {
        if (start(context, uri, bundle, intent)) return
        val event = RequestEvent(context, uri)
        if (registry.matchers.none { it.matches(event) }) Log.w("DeepLinkRouter", "no route for $uri")
    }

    /**
     * Opens [uri] without the matchers: a registered route, else (a URI with a scheme) the app
     * the system picks for it. False when neither takes it.
     */
    @JvmStatic
    @JvmOverloads
    fun open(context: Context, uri: Uri, bundle: Bundle = Bundle()): Boolean {
        if (start(context, uri, bundle, null)) return true
        if (uri.scheme == null) return false
        val view = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(view)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    private fun start(context: Context, uri: Uri, bundle: Bundle, intent: Intent?): Boolean {
        if (uri.scheme != null) return false
        val match = registry.find(uri.path ?: return false) ?: return false
        val target = match.route.target
        if (RequestHandler::class.java.isAssignableFrom(target)) {
            (target.getDeclaredConstructor().newInstance() as RequestHandler).handle(RequestEvent(context, uri))
            return true
        }
        val i = (intent ?: Intent()).setClass(context, target).addFlags(match.route.defaultFlags)
        if (context !is Activity) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        for (name in uri.queryParameterNames) i.putExtra(name, uri.getQueryParameter(name))
        for ((name, value) in match.params) i.putExtra(name, value)
        i.putExtras(bundle)
        context.startActivity(i)
        return true
    }
}

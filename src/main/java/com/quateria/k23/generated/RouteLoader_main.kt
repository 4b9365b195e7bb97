/*
 * Registers six classes with the RouteRegistry passed to load, one rt.register call per class,
 * each under one path string. Five targets sit in com.solrenix.film.main.ui and
 * com.dallavex.UrlRouteHandler takes "browser". If a call throws, the entries after it are not
 * registered.
 */
package com.quateria.k23.generated

import android.content.Intent
import com.router.RouteRegistry

class RouteLoader_main {
    fun load(rt: RouteRegistry) {
        rt.register(
            com.solrenix.film.main.ui.AboutActivity::class.java, paths = arrayOf("about"),
            defaultFlags = 0
        )
        rt.register(
            com.dallavex.UrlRouteHandler::class.java, paths = arrayOf("browser"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.main.ui.FeedbackActivity::class.java, paths = arrayOf("feedback"),
            defaultFlags = 0
        )
        // MainActivity is the only entry here with a non-zero default,
        // Intent.FLAG_ACTIVITY_CLEAR_TOP.
        rt.register(
            com.solrenix.film.main.ui.MainActivity::class.java, paths = arrayOf("main"),
            defaultFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        rt.register(
            com.solrenix.film.main.ui.SettingActivity::class.java, paths = arrayOf("setting/app"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.main.ui.WebActivity::class.java, paths = arrayOf("web"),
            defaultFlags = 0
        )
    }
}

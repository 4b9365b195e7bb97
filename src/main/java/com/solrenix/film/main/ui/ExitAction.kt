/*
 * Finishes the splash, so start-up stops before any line check.
 */
package com.solrenix.film.main.ui

/** 不同意协议：退出。 */
class ExitAction(private val activity: SplashActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

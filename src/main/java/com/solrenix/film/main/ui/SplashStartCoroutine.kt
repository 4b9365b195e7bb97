/*
 * Runs the privacy check on the IO dispatcher, then calls loadInitData if it returns true and
 * showLineError otherwise.
 */
package com.solrenix.film.main.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SplashActivity.splashStartCoroutine() {
    withContext(Dispatchers.IO) {
        privacyCheckCoroutine()
    }.let {
        if (it) {
            loadInitData()
        } else {
            showLineError()
        }
    }
}

/*
 * Invokes an InitCheckCoroutine built with false and returns its Boolean result.
 */
package com.solrenix.film.main.ui

import com.lorvevex.util.InitCheckCoroutine

suspend fun privacyCheckCoroutine(): Boolean {
    return InitCheckCoroutine(false)()
}

/*
 * Ticks down once per second on the main dispatcher, then signals completion.
 */
package com.zenbevex.extension

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun countdownRunner(countdown: Long, onTick: (Long) -> Unit, onDone: () -> Unit) {
    // Countdown 3 ticks 3, 2, 1; zero or less calls only onDone.
    for (secondsLeft in countdown downTo 1L) {
        withContext(Dispatchers.Main) { onTick(secondsLeft) }
        delay(1000L)
    }
    withContext(Dispatchers.Main) { onDone() }
}

package com.zenbevex.extension

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The countdown as a coroutine block, as ScopeLauncherKt launches it: new CountdownTimer(seconds, onTick, onDone, null)
 * runs countdownTimer (onTick with the seconds left, then onDone).
 */
class CountdownTimer(
    private val countdown: Long,
    private val onTick: Function1<*, *>,
    private val onDone: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        countdownTimer(countdown, { (onTick as (Long) -> Any?)(it) }, { onDone() })
    }
}

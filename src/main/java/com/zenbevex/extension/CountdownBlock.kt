package com.zenbevex.extension

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The countdown as a coroutine's block, the form the film's start ad launches it in
 * (com.player.action.AdStartListener: launch(scope, …, CountdownRunner(seconds, onTick, onDone, null))):
 * it runs [countdownRunner].
 */
class CountdownRunner(
    private val countdown: Long,
    private val onTick: (Long) -> Unit,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = countdownRunner(countdown, onTick, onDone)
}

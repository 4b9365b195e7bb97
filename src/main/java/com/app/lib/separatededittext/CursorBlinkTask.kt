package com.app.lib.separatededittext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CursorBlinkTask(private val text: SeparatedEditText) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // Visibility toggles on the main thread; the delay between toggles runs on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                text.isCursorVisible = !text.isCursorVisible
                text.postInvalidate()
            }
            delay(text.blinkDelay.toLong())
        }
    }

    companion object {
        /** Starts the blink in the field's scope on the main thread (the security-code dialog restarts it on each show). */
        @JvmStatic
        fun start(text: SeparatedEditText): Job = text.scope.launch(Dispatchers.Main) { CursorBlinkTask(text).run(this) }
    }
}

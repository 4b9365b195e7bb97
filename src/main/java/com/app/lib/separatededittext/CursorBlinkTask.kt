package com.app.lib.separatededittext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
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
}

package com.app.ui.dialog

import com.selbenor.PowerSaveDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import java.util.concurrent.CancellationException

// Counts down once per second, then runs the cancel callback and closes the dialog;
// a cancelled countdown ends quietly
internal suspend fun countdownCoroutine(dialog: PowerSaveDialog, countDown: Int) {
    try {
        // Shows countDown + 1 values, so 5 counts 5 to 0 over six seconds; a negative count closes
        // at once.
        for (i in countDown downTo 0) {
            dialog.messageView.text = "即将暂停播放，倒计时中: $i 秒"
            delay(1000L)
        }
        dialog.messageView.text = "倒计时完成"
        dialog.onCancel()
        dialog.dismiss()
    } catch (_: CancellationException) {

    }
}

/** The countdown in the form ScreenTipCoroutine launches it: (countDown, dialog, completion) as launch's block. */
class CountdownCoroutine(
    private val countDown: Int,
    private val dialog: PowerSaveDialog,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = countdownCoroutine(dialog, countDown)
}

/*
 * Serves as a no-argument callback that emits a fresh event into networkEvents on AppScope.
 */
package com.app.extension

import com.norderel.AppScope
import kotlinx.coroutines.launch

object SignalOnChange : () -> Unit {
    override fun invoke() = emitChange()
    fun emitChange() {
        AppScope.launch {
            networkEvents.emit(Any())
        }
    }
}

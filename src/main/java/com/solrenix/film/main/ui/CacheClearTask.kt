package com.solrenix.film.main.ui

import com.helper.CacheCleaner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Settings' clear-cache step (CacheClearClickListener launches it in the screen's scope): the app's
 * caches are emptied off the main thread, then the waiting dialog is closed ([onDone]) and the
 * cache size shows nothing left.
 */
internal class CacheClearTask(
    private val activity: SettingActivity,
    private val onDone: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { CacheCleaner.clearCaches(activity.application) }
        onDone()
        activity.binding.cleanText.text = "0.0Byte"
    }
}

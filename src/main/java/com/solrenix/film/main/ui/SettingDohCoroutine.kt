package com.solrenix.film.main.ui

import com.lorvevex.util.DomainManager
import com.lorvevex.util.selectLine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** After a DoH switch in settings: the lines are fetched again through the new resolver and the chosen one shown. */
internal class SettingDohCoroutine(
    private val activity: SettingActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { selectLine(false) }
        activity.binding.lineText.text = DomainManager.findSelectedLine()?.name ?: ""
    }
}

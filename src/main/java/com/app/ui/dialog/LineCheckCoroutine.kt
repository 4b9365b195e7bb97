/*
 * Pings a chosen line's hosts off the main thread. On success it closes the dialog, saves the line
 * and reports it; otherwise it clears every row's loading flag and asks the dialog to retry.
 */
package com.app.ui.dialog

import kotlinx.coroutines.Dispatchers
import com.c.data.LineItem
import com.lorvevex.util.DomainManager
import com.lorvevex.util.checkPingList
import kotlinx.coroutines.withContext

internal suspend fun lineCheck(dialog: DomainLineDialog, line: LineItem) {
    val result = withContext(Dispatchers.IO) {
        val items = listOf(line.cache, line.logic).map { "https://$it" }
        checkPingList(items)
    }
    if (result) {
        if (dialog.isShowing)
            dialog.dismiss()
        DomainManager.saveLineItem(line)
        dialog.onItemSelected(line)
    } else {
        for ((i, domain) in dialog.getLineAdapter().items.withIndex()) {
            // Every row still loading stops loading, not only this line.
            if (domain.isChanged) {
                dialog.getLineAdapter().items[i] = domain.copy(isChanged = false)
                dialog.getLineAdapter().notifyItemChanged(i)
            }
        }
        dialog.onRetry()
    }
}

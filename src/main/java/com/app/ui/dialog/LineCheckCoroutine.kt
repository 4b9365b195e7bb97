package com.app.ui.dialog

import kotlinx.coroutines.Dispatchers
import com.c.data.LineItem
import com.lorvevex.util.DomainManager
import com.app.util.PingChecker
import kotlinx.coroutines.withContext

internal suspend fun lineCheck(dialog: DomainLineDialog, line: LineItem) {
    val result = withContext(Dispatchers.IO) {
        // Both the cache and logic hosts are checked over HTTPS.
        val items = listOf(line.cache, line.logic).map { "https://$it" }
        PingChecker(items)
    }
    if (result) {
        if (dialog.isShowing)
            dialog.dismissDialog()
        DomainManager.saveLineItem(line)
        dialog.onItemSelected(line)
    } else {
        for ((i, domain) in dialog.lineAdapter.items.withIndex()) {
            // Every row still loading is marked failed, not only this line.
            if (domain.isLoading) {
                dialog.lineAdapter.items[i] = domain.copy(isFailed = true, isLoading = false)
                dialog.lineAdapter.notifyItemChanged(i)
            }
        }
        dialog.onRetry()
    }
}

package com.widget

import android.content.Context
import android.widget.TextView
import com.WTB.AppDialog

/** A message shown while work runs (e.g. the cache being cleared); its caller dismisses it when done. */
class MessageDialog(context: Context, message: String) : AppDialog(context) {
    init {
        setCancelable(false)
        val padding = (24 * context.resources.displayMetrics.density).toInt()
        setContentView(TextView(context).apply {
            text = message
            setPadding(padding, padding, padding, padding)
        })
    }
}

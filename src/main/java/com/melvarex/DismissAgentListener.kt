package com.melvarex

import android.content.DialogInterface

/** The update dialog closed (later, ignore): a download it started stops with it. */
class DismissAgentListener(private val agent: UpdateAgent) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        agent.cancel()
    }
}

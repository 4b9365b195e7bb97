package com.melvarex

import android.view.View

/** 忽略该版本: remembers the version as ignored and closes the dialog. */
class IgnoreUpdateClickListener(private val agent: UpdateAgent, private val dialog: UpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        agent.ignore()
        dialog.dismiss()
    }
}

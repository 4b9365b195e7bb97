package com.melvarex

import android.view.View

/**
 * 立即更新: starts the download and install. The dialog stays open and shows the progress; the
 * button is disabled so a second tap starts no second download.
 */
class ConfirmClickListener(private val agent: UpdateAgent, private val dialog: UpdateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isEnabled = false
        agent.update()
    }
}

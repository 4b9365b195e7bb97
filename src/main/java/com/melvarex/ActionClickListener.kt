package com.melvarex

import android.app.Dialog
import android.view.View

/** A click that acts on its target; kind 0: the update dialog's "later" closes the dialog. */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as Dialog).dismiss()
        }
    }
}

package com.melvarex

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.update.UpdateInfo

/**
 * A click that acts on its target; kind 0: the update dialog's web link opens the version's webUrl
 * in the browser; kind 1: a screen's back arrow closes the screen.
 */
class ContextClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse((target as UpdateInfo).webUrl))
                view.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            1 -> (target as Activity).finish()
        }
    }
}

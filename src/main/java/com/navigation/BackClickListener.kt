package com.navigation

import android.app.Activity
import android.view.View

/** A title bar's back button: closes its screen ([id] tells the screens that share it apart). */
class BackClickListener(private val activity: Activity, val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

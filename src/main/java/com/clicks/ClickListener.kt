package com.clicks

import android.view.View
import com.c.ui.arch.XuArchActivity
import com.calnodor.ext.ClickListenerUtil

/** A screen's retry click (the withdrawal detail's, kind 2): the screen loads again. */
class ClickListener(private val activity: XuArchActivity, @Suppress("unused") private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = activity.setFullScreen(true)
}

/** A click listener that ignores a second click within 500 ms (the withdrawal detail's form). */
fun View.onClickLimited(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)

package com.click

import android.view.View
import com.calnodor.ext.ClickListenerUtil

// Click listeners under the names the film review rows call (CommentItemView, CommentReplySubView);
// each ignores a second click within ClickListenerUtil.DEFAULT_INTERVAL.

fun View.setClick(action: (View) -> Unit) = ClickListenerUtil.setClick(this, action)

fun View.clickListener(action: (View) -> Unit) = ClickListenerUtil.setOnClick(this, action)

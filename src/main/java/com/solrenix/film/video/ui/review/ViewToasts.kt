package com.solrenix.film.video.ui.review

import android.view.View
import com.app.tips.ToastUtils

/** A toast of this text from a row (ToastUtils.showViewToast), as the short-video reply row shows its answers. */
internal fun View.toast(text: String) = ToastUtils.showViewToast(this, text)

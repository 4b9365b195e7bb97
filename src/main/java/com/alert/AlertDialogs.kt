package com.alert

import android.content.Context

/** The message dialog's builder under the name the detail screen calls (DialogFactory.create). */
object AlertDialogs {
    @JvmStatic
    fun builder(context: Context, message: String) = DialogFactory.create(context, message)
}

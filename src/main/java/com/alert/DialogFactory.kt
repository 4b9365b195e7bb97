package com.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's message dialog: a builder holding the message; callers add the buttons and show it. */
object DialogFactory {
    @JvmStatic
    fun create(context: Context, message: String): AlertDialog.Builder =
        AlertDialog.Builder(context).setMessage(message)
}

/** Top-level call form of DialogFactory.create. */
fun createDialog(context: Context, message: String): AlertDialog.Builder = DialogFactory.create(context, message)

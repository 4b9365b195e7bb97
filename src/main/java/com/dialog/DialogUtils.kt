package com.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The film review rows' delete confirmation: the message; the caller adds the buttons (AlertDialogHelper). */
object DialogUtils {
    @JvmStatic
    fun builder(context: Context, message: String): AlertDialog.Builder = AlertDialogHelper.builder(context, message)
}

/** The same confirmation in the constructor form the film review row calls. */
class StringDialogBuilder(context: Context, message: String) : AlertDialog.Builder(context) {
    init {
        setMessage(message)
    }
}

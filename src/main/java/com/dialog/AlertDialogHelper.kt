package com.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The confirmation asked before a comment or reply is deleted: the message; the caller adds the buttons. */
object AlertDialogHelper {
    @JvmStatic
    fun builder(context: Context, message: String): AlertDialog.Builder = AlertDialog.Builder(context).setMessage(message)
}

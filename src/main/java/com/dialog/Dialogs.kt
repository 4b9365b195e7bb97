package com.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Dialogs.createMessageDialog(context, message): a message dialog's builder (see AlertDialogHelper). */
object Dialogs {
    @JvmStatic
    fun createMessageDialog(context: Context, message: String): AlertDialog.Builder = AlertDialogHelper.builder(context, message)
}

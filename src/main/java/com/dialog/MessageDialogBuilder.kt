package com.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A dialog builder with [message] (the thread reply row's name). */
fun messageDialogBuilder(context: Context, message: String): AlertDialog.Builder = AlertDialogHelper.builder(context, message)

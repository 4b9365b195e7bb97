package com.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The delete confirmations of the download pages: the message; the caller adds the buttons (AlertDialogHelper). */
object DialogHelper {
    @JvmStatic
    fun builder(context: Context, message: String): AlertDialog.Builder = AlertDialogHelper.builder(context, message)

    @JvmStatic
    fun createBuilder(context: Context, message: String): AlertDialog.Builder = AlertDialogHelper.builder(context, message)

    /** The same, under the name the search screen's clear-history confirmation calls. */
    @JvmStatic
    fun createDialog(context: Context, message: String): AlertDialog.Builder = AlertDialogHelper.builder(context, message)

    /** The same, under the name the article comment row's delete confirmation calls. */
    @JvmStatic
    fun create(context: Context, message: String): AlertDialog.Builder = AlertDialogHelper.builder(context, message)
}

/** The same confirmation under the name the download group page calls. */
object DialogBuilders {
    @JvmStatic
    fun create(context: Context, message: String): AlertDialog.Builder = AlertDialogHelper.builder(context, message)
}

package com.selbenor

import android.content.Context
import com.alert.DialogFactory

/** The app's message dialog builder for this context: context.newDialog(message). */
fun Context.newDialog(message: String) = DialogFactory.create(this, message)

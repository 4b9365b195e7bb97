package com.dialog

import android.content.Context
import com.alert.DialogFactory

/** The message dialog's builder (DialogFactory.create), the film page's form. */
fun alertBuilder(context: Context, message: String) = DialogFactory.create(context, message)

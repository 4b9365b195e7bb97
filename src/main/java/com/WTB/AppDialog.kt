package com.WTB

import android.app.Dialog
import android.content.Context

/** The app's dialog base (MessageDialog's): a plain dialog its callers show and dismiss. */
open class AppDialog(context: Context) : Dialog(context)

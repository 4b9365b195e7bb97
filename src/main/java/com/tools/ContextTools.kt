package com.tools

import android.content.Context
import com.bratania.AppVersion
import com.bratania.Clipboard

/** Copies [text] to the clipboard (Clipboard.copyToClipboard). */
fun Context.copyToClipboard(text: String) = Clipboard.copyToClipboard(this, text)

/** This app's version code (AppVersion.getVersionCode). */
fun Context.versionCode(): Long = AppVersion.getVersionCode(this)

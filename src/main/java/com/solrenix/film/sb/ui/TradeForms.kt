package com.solrenix.film.sb.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import com.quanerel.DeepLinkHandler

/** Opens [link] through the app's router (the name the withdraw screen calls it by). */
fun Activity.onLoadingTextChanged(link: String, bundle: Bundle) = DeepLinkHandler.handleDeepLink(this, Uri.parse(link), bundle)

/** The text after the main text (set only; the withdraw screen's form of setSuffixText). */
var com.c.ui.tv.CamelTextView.suffixText: CharSequence?
    get() = null
    set(value) = setSuffixText(value)

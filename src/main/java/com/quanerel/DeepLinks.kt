package com.quanerel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.router.ActivityCallback

/** Kotlin call form of DeepLinkHandler.handleDeepLink. */
fun handleDeepLink(context: Context, uri: Uri, bundle: Bundle, intent: Intent?, callback: ActivityCallback) =
    DeepLinkHandler.handleDeepLink(context, uri, bundle, intent, callback)

package com.bridge

import android.app.Activity
import android.webkit.WebView

/**
 * The object an in-app web page reaches as window.JSBridge (added by the web screens). No caller
 * names a call of the page into the app, so it offers none; it keeps the page's screen and view.
 */
class JsBridge(val activity: Activity, val webView: WebView)

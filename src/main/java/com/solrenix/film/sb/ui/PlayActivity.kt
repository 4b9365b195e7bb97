/*
 * Hosts a full-screen WebView that loads one page address from the activity's bundle properties,
 * and walks that page's history on back before the activity closes. configureWindow does all the
 * setup in order: window chrome first, then the view and chrome clients, settings, downloads and
 * cookies, and loadUrl last. Both clients share one progress bar, which they show, advance and
 * hide over each page load. onDestroy tears the WebView down, and onResume brings the floating
 * window back.
 */
package com.solrenix.film.sb.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.app.core.AppContext
import com.dallavex.DisplayCutoutHelper
import com.listeners.DownloadIntentListener
import com.quatabex.StringBundleProperty
import com.jalrevo.FloatWindowManager
import com.tasks.ConfigureTask
import com.viewbinding.bindView
import com.window.WindowUtils
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity

import me.jessyan.autosize.internal.CancelAdapt

/**
 * Implements AndroidAutoSize's CancelAdapt, so that library leaves this activity's dimensions
 * unscaled.
 */
class PlayActivity : BaseActivity(R.layout.activity_play), CancelAdapt {
    /**
     * Address passed to loadUrl at the end of configureWindow; StringBundleProperty receives the
     * bundled demo asset page as its first argument.
     */
    private val url: String by StringBundleProperty("file:///android_asset/demo.html", 2)

    /**
     * Compared only against "1" in configureWindow; any other value, including "0", leaves the
     * requested orientation untouched.
     */
    private val isVertical: String by StringBundleProperty("0", 2)

    private val webView by bindView<WebView>(R.id.web)

    private val toolbar by bindView<View>(R.id.toolbar)

    private val progressBar by bindView<ProgressBar>(R.id.progress)

    /**
     * Steps back through the WebView's own history first; the activity finishes through super only
     * when there is no earlier page.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Stops the current load and empties history and child views before destroy releases the
     * WebView, then detaches it from its parent before the activity itself is destroyed.
     */
    override fun onDestroy() {
        webView.stopLoading()
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        val parent = webView.parent as? ViewGroup
        parent?.removeView(webView)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Show the floating window again unless it is already showing
        val floatWindow = FloatWindowManager.getFloatWindow("")
        // Comparing with != true also treats a missing window or a missing config as not showing,
        // so show runs in those cases too.
        if (floatWindow?.config?.isShowing != true) {
            FloatWindowManager.show("", true, true)
        }
    }

    override fun configureWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Cutout setup is attempted only on Android P and later; any exception is swallowed so
            // the rest of the window and WebView setup still runs.
            try {
                window.attributes = window.attributes.apply {
                    DisplayCutoutHelper.enableCutoutMode(this)
                }
            } catch (e: Exception) {
            }
        }

        // The status bar stays visible while the navigation bar is hidden.
        val state = WindowUtils.getWindowState(this)
        WindowUtils.setStatusBarVisible(state.window, true)
        WindowUtils.setNavigationBarVisible(state.window, false)
        state.setFlags(0)

        WindowUtils.setupWindow(window)

        // Posting defers the task to a later pass of the UI thread's message queue, after this
        // method has returned.
        findViewById<View>(android.R.id.content)?.post(
            ConfigureTask(this, 2)
        )

        webView.webViewClient = object : WebViewClient() {

            // With onPageStarted and onProgressChanged this drives the one progress bar: shown at
            // start, set to the 0–100 progress value, hidden at finish.
            override fun onPageFinished(view: WebView, s: String?) {
                progressBar.visibility = View.GONE
            }

            override fun onPageStarted(
                view: WebView,
                s: String?,
                bitmap: Bitmap?
            ) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                error?.run {
                    val errorCode = this.errorCode
                    val description = this.description.toString()
                    val errorUrl = request?.url.toString()
                }

            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                // With a null request the string is "null", which does not contain "favicon", so
                // only requests whose URL mentions favicon return early.
                if (request?.url.toString().contains("favicon")) {
                    return
                }
                errorResponse?.run {
                    val errorCode = statusCode
                    val description = reasonPhrase
                    val errorUrl = (request?.url ?: "").toString()
                }

            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling the handler stops loading of any page whose certificate fails
                // validation instead of proceeding.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val urlLoadTime = System.currentTimeMillis()
                val url = request.url.toString()
                // Returns the base decision, so navigation stays inside this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
            }

            // Returning true marks each console message as handled, so the WebView does not print
            // it to its default log.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return true
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }
        }

        webView.settings.apply {
            // Every load bypasses the cache and goes to the network; textZoom 100 below keeps page
            // text at its own size whatever the system font scale.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
            databaseEnabled = true
            setGeolocationEnabled(true)
            setSupportZoom(true)
            builtInZoomControls = false
            displayZoomControls = false
            allowContentAccess = true
            allowFileAccess = true
            // File pages may load files, but their scripts cannot reach other file URLs or other
            // origins.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            textZoom = 100

            javaScriptEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // A static call: remote debugging of every WebView in the process follows
            // AppContext.debugEnabled.
            WebView.setWebContentsDebuggingEnabled(AppContext.debugEnabled)
            // Pages are laid out to their viewport meta width and then zoomed out to fit the
            // screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            blockNetworkImage = false
            blockNetworkLoads = false
            saveFormData = true
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            // Database and geolocation data are kept under the app's private directories.
            databasePath = webView.context.getDir("database", Context.MODE_PRIVATE).path
            setGeolocationDatabasePath(webView.context.filesDir.path)
        }

        // Downloads that the page starts go to DownloadIntentListener instead of loading in the
        // view.
        webView.setDownloadListener(DownloadIntentListener(this))

        CookieManager.getInstance().run {
            setAcceptThirdPartyCookies(webView, true)
        }

        // Only "1" resets the orientation to unspecified, letting the system choose it.
        if (isVertical == "1") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        webView.requestFocus()
        // Loaded last so that the clients, settings and listeners above are all in place for the
        // first page.
        webView.loadUrl(url)


    }

    /**
     * The only member is an array created empty, with no element added in this class.
     */
    companion object {
        /** Read by the download listener (unused otherwise). */
        @JvmField
        val propertyDelegates = arrayOf<kotlin.reflect.KProperty<*>>()
    }
}

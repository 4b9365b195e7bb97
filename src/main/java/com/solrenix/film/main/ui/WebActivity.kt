/*
 * Shows a web page in a WebView, taking its URL, title, toolbar visibility and order/goods
 * identifiers from bundle-backed properties. setupViews wires the toolbar, installs a
 * WebViewClient and a WebChromeClient, configures the settings and the JS bridge, and fills user
 * placeholders into the URL before loading it. Error callbacks record a code and a description,
 * shouldOverrideUrlLoading stamps lastNavigationTime, and onPageFinished reports and resets that
 * state. The page's file picker is bridged through startActivityForResult, and the stored
 * ValueCallback is answered in onActivityResult.
 */
package com.solrenix.film.main.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.dallavex.WebDownloadListener
import com.b.widget.CenteredTitleBar
import com.bridge.JsBridge
import com.c.ui.arch.XuArchActivity
import com.app.core.AppContext
import com.app.core.UserManager
import com.quatabex.StringBundleProperty
import com.alvanex.Logger
import com.net.util.NetworkUtils
import com.solrenix.film.main.R
import com.helper.ErrorReporter
import com.support.string
import com.tips.toast
import com.views.findView

class WebActivity : XuArchActivity(R.layout.layout_web) {
    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and
     * onActivityResult. It is null whenever no chooser is open.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var mTitle: String by StringBundleProperty("", "title")
    /**
     * The value "0" hides the toolbar in setupViews, and any other value shows it.
     */
    private var isShowBar: String by StringBundleProperty("1")
    /**
     * Placeholders {{userId}}, {{userToken}} and {{ts}} in this value are filled in by setupViews
     * before loading.
     */
    private var url: String by StringBundleProperty("file:///android_asset/demo.html")
    /**
     * orderId and goodsId are used only as context in ErrorReporter.reportHttpError.
     */
    private var orderId: String by StringBundleProperty("")
    private var goodsId: String by StringBundleProperty("")
    /**
     * Set by shouldOverrideUrlLoading and cleared in onPageFinished. A nonzero value means a link
     * navigation happened since the last finished page. loadUrl does not pass through
     * shouldOverrideUrlLoading, so a failure on the first load leaves this at 0 and is not
     * reported.
     */
    private var lastNavigationTime = 0L
    /**
     * A value of 200 means no error was recorded for the current page. The error callbacks
     * overwrite it, and onPageFinished resets it.
     */
    private var errorCode = 200
    private var errorDescription = ""
    private val webView by findView<WebView>(R.id.web)
    private val toolbar by findView<CenteredTitleBar>(R.id.toolbar)
    private val progressBar by findView<ProgressBar>(R.id.progress)
    /**
     * This request code ties the chooser started in onShowFileChooser to its result in
     * onActivityResult.
     */
    private val fileChooserRequestCode = 100

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != fileChooserRequestCode) {
            return
        }
        val filePathCallback = filePathCallback
        if (filePathCallback == null || requestCode != fileChooserRequestCode) {
            return
        }
        var results: Array<Uri>? = null
        // A cancelled or empty result leaves results null, which tells the WebView that nothing
        // was chosen.
        if (resultCode == RESULT_OK && data != null) {
            val dataString = data.dataString
            val clipData = data.clipData
            if (clipData != null) {
                results = Array(clipData.itemCount) { i -> clipData.getItemAt(i).uri }
            }
            // A single selection in the data string takes precedence
            if (dataString != null) {
                results = arrayOf(Uri.parse(dataString))
            }
        }
        // The callback is answered once and then cleared, so the next onShowFileChooser starts
        // with no stale callback.
        this.filePathCallback!!.onReceiveValue(results)
        this.filePathCallback = null
    }

    override fun onBackPressed() {
        // Back walks the page history first and closes the activity only when there is nothing
        // left to go back to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        webView.stopLoading()
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        (webView.parent as? ViewGroup)?.removeView(webView)
        super.onDestroy()
    }

    override fun setupViews() {
        val isMain = isShowBar
        // When the toolbar is shown and no title was supplied, onReceivedTitle fills it from the
        // page instead.
        if (isMain == "0") {
            toolbar.visibility = View.GONE
        } else {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            val title = mTitle
            if (title.isNotEmpty()) {
                toolbar.title = title
            }
        }
        webView.webViewClient = object : WebViewClient() {

            override fun onPageStarted(
                view: WebView,
                url: String?,
                favicon: Bitmap?
            ) {
                progressBar.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                if (error == null) {
                    return
                } else {
                    // Only the latest error is kept; onPageFinished reads it and then resets it.
                    errorCode = error.errorCode
                    errorDescription = error.description.toString() ?: request?.url.toString()
                }
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Skip favicon requests
                val url = request?.url.toString()
                // Requests whose URL contains "favicon" are ignored, so a missing icon does not
                // mark the page as failed.
                if (url.contains("favicon")) {
                    return
                } else {
                    // Uses the HTTP status, or 101 when there is no response object.
                    errorCode = errorResponse?.statusCode ?: 101
                    errorDescription = errorResponse?.reasonPhrase ?: request?.url.toString()
                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling aborts any load that hits a certificate error instead of proceeding.
                handler.cancel()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                progressBar.visibility = View.GONE
                val currentTime = System.currentTimeMillis()
                val currentUrl = url.orEmpty()
                // A report needs a network connection, a recorded navigation and a non-200 code.
                // Example: after a tapped link returns 404, the URL, 404, the reason phrase,
                // orderId and goodsId are reported, and then the state below is cleared.
                if (NetworkUtils.isNetworkAvailable(AppContext.application) && lastNavigationTime != 0L && errorCode != 200) {
                    val errorCode = errorCode
                    val errorDescription = errorDescription
                    ErrorReporter.reportHttpError(currentUrl, errorCode, errorDescription, orderId, goodsId)
                }
                // Reset for next page
                lastNavigationTime = 0L
                this@WebActivity.errorCode = 200
                this@WebActivity.errorDescription = ""
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                val currentTime = System.currentTimeMillis()
                // Marks that a link navigation happened, which onPageFinished requires before
                // reporting an error.
                lastNavigationTime = currentTime

                val isThirdPartyScheme = url.startsWith("weixin://") ||
                        url.startsWith("alipay://") ||
                        url.startsWith("alipays://") ||
                        url.startsWith("mqqapi://")

                // These schemes are opened with ACTION_VIEW in another app. If no app can handle
                // the intent, startActivity throws and a toast shows the formatted message with
                // the app name. Returning true keeps the WebView from trying to load the scheme
                // itself.
                if (isThirdPartyScheme) {
                    val appName = when {
                        url.startsWith("weixin://") -> "微信"
                        url.startsWith("alipay://") -> "支付包(alipay)"
                        url.startsWith("alipays://") -> "支付包(alipays)"
                        url.startsWith("mqqapi://") -> "QQ"
                        else -> "App"
                    }
                    try {
                        val intent = Intent().apply {
                            action = Intent.ACTION_VIEW
                            data = Uri.parse(url)
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        val errorMessage = string(
                            R.string.common_webview_app_error
                        ).format(appName)
                        toast(errorMessage)
                    }
                    return true
                }

                // All other URLs get the default handling and load in this WebView.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
            }

            override fun onReceivedTitle(
                view: WebView?,
                title: String?
            ) {
                super.onReceivedTitle(view, title)
                // The page title is used only when no title was supplied, so an explicit title
                // always wins.
                if (mTitle.isEmpty()) {
                    Logger.log("html-title $title")
                    title?.let {
                        toolbar.title = it
                    }
                }
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // The callback is stored first so that onActivityResult can answer it. The failure
                // branch answers it with null right away and clears it, so the page is not left
                // waiting.
                this@WebActivity.filePathCallback = filePathCallback
                try {
                    val chooserIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        // Only image content is offered to the user.
                        type = "image/*"
                    }
                    startActivityForResult(
                        chooserIntent,
                        fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    filePathCallback.onReceiveValue(null)
                    this@WebActivity.filePathCallback = null
                    toast("打开文件浏览器失败：" + e.message)
                    Logger.log("onShowFileChooser " + e.message)
                }
                // Returning true tells the WebView the app is handling the chooser.
                return true
            }

            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Returning true marks every console message as handled.
                return true
            }
        }

        webView.run {
            val settings = settings

            // Cache settings
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            settings.databaseEnabled = true

            // Geolocation and zoom
            settings.setGeolocationEnabled(true)
            settings.setSupportZoom(true)
            settings.builtInZoomControls = false
            settings.displayZoomControls = false

            // Content and file access
            settings.setAllowContentAccess(true)
            settings.setAllowFileAccess(true)
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)

            // Text zoom
            settings.textZoom = 100

            // JavaScript
            settings.javaScriptEnabled = true

            // Mixed content policy
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Debugging
            WebView.setWebContentsDebuggingEnabled(AppContext.debugEnabled)

            // Viewport
            settings.setUseWideViewPort(true)
            settings.setLoadWithOverviewMode(true)

            // Images
            settings.loadsImagesAutomatically = true
            settings.blockNetworkImage = false
            settings.blockNetworkLoads = false

            // Form data
            settings.setSaveFormData(true)

            // Rendering priority
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

            // Database path
            val appCachePath = context
                .getDir("database", Context.MODE_PRIVATE)
                .path
            // Web databases go in the app-private "database" directory, and geolocation data goes
            // in filesDir.
            settings.databasePath = appCachePath
            settings.setGeolocationDatabasePath(context.filesDir.path)

            setDownloadListener(WebDownloadListener(this@WebActivity))

            // Cookies from third-party frames are accepted for this WebView.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
            // Any page loaded in this WebView, including pages reached by navigation, can call
            // JsBridge as window.JSBridge.
            addJavascriptInterface(JsBridge(this@WebActivity, this), "JSBridge")

            // Set focus to the WebView
            requestFocus()
        }

        // Placeholders are filled only when UserManager.hasCreatedAt() is true and the URL
        // contains "{{". Example: "page?uid={{userId}}&ts={{ts}}" becomes "page?uid=" plus the
        // current user id, then "&ts=" plus the current epoch millis. This local value shadows the
        // url property.
        val url = if (UserManager.hasCreatedAt() && url.contains("{{")) {
            url.replace("{{userId}}", UserManager.currentUser.id)
                .replace("{{userToken}}", UserManager.token)
                .replace("{{ts}}", System.currentTimeMillis().toString())
        } else {
            url
        }
        webView.loadUrl(url)
    }

    companion object {
        /** Read by the shared close listener (com.dallavex.ActivityFinishClickListener); no delegated property is listed. */
        @JvmField
        val propertyDelegates = arrayOf<kotlin.reflect.KProperty<Any?>>()
    }
}

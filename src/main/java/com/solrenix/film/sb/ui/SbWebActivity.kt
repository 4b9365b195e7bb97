/*
 * Shows a web page whose address, title and toolbar mode come from intent extras. Payment and chat
 * app schemes are handed to other apps, and the page can pick images through the system file
 * picker. The WebViewClient keeps three values between callbacks: the navigation start time set in
 * shouldOverrideUrlLoading, and the last error code and message from the error callbacks.
 * onPageFinished reads these three to decide whether to report an error, then resets them. The
 * chrome client stores the page's file callback in an activity field, which onActivityResult
 * answers and clears, so one file request is pending at a time.
 */
package com.solrenix.film.sb.ui

import android.app.Activity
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
import androidx.lifecycle.lifecycleScope
import com.b.widget.CenteredTitleBar
import com.bridge.JsBridge
import com.app.core.AppContext
import com.app.core.UserManager
import com.quatabex.StringBundleProperty as StringExtra
import com.listeners.DownloadStartListener
import com.alvanex.Logger
import com.net.util.NetworkUtils
import com.solrenix.film.sb.R
import com.solrenix.film.sb.lib.base.BaseActivity
import com.app.tips.ToastUtils
import com.helper.ErrorReporter
import com.helper.StringResources
import com.viewbind.bindView
import kotlinx.coroutines.launch

/**
 * WebActivity
 *
 * 支持内嵌Https Web容器
 */
class SbWebActivity : BaseActivity(R.layout.activity_sb_web) {

    /**
     * May contain {{userId}}, {{userToken}} and {{ts}} placeholders, which are filled in just
     * before loading and only when UserManager.hasCreatedAt() is true.
     */
    private val url: String by StringExtra("file:///android_asset/demo.html")
    /**
     * When non-empty it fixes the toolbar title, and onReceivedTitle then ignores the page's own
     * title.
     */
    private val mTitle: String by StringExtra("", "title")
    val orderId: String by StringExtra("")
    private val goodsId: String by StringExtra("")
    /**
     * Only the exact string "0" hides the toolbar; any other value, including an empty one, shows
     * it with a back arrow that finishes the screen.
     */
    private val isShowBar: String by StringExtra("1")
    /**
     * onPageFinished runs for every page and redirect, so this flag limits pollPayResult to the
     * first finished page while orderId is set.
     */
    var reportSent = false
    private val webView by bindView<WebView>(R.id.web)
    private val toolbar by bindView<CenteredTitleBar>(R.id.toolbar)
    private val progressBar by bindView<ProgressBar>(R.id.progress)
    /**
     * Holds the WebView's callback from onShowFileChooser until onActivityResult or a failed
     * picker launch answers it; it is nulled afterwards so it is not called twice.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * onActivityResult matches on this value to tell the picker's result apart from other results.
     */
    private val fileChooserRequestCode = 100  // 请求码


    override fun setupViews() {
        setupStatusBar()
        when (isShowBar) {
            "0" -> {
                toolbar.visibility = View.GONE
            }

            else -> {
                toolbar.setNavigationOnClickListener { finish() }
                if (mTitle.isNotEmpty()) toolbar.setTitle(mTitle)
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                progressBar.visibility = View.GONE
                // Polling is launched in lifecycleScope, so the coroutine is cancelled when the
                // activity is destroyed.
                if (orderId.isBlank().not() && !reportSent) {
                    lifecycleScope.launch { pollPayResult(this@SbWebActivity) }
                    reportSent = true
                }
                val endTime = System.currentTimeMillis()
                val urlStr = url ?: ""
                // pageStartTime is nonzero only if shouldOverrideUrlLoading ran since the last
                // finish, and errorCode stays 200 unless an error callback fired. A report
                // therefore needs an intercepted navigation, a recorded failure and a live
                // network.
                if (NetworkUtils.isNetworkAvailable(AppContext.getApplication()) && pageStartTime != 0L && errorCode != 200) {
                    // 上报 URL 错误
                    ErrorReporter.reportHttpError(urlStr, errorCode, errorMessage, orderId, goodsId)
                }
                // Resetting here stops an error on one page from being reported again when a later
                // page finishes.
                pageStartTime = 0
                errorCode = 200
                errorMessage = ""
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                progressBar.visibility = View.VISIBLE
            }


            // 200 means no failure seen. onReceivedError overwrites it with the WebView's negative
            // ERROR_ constants, and onReceivedHttpError with the HTTP status. Whichever callback
            // fires last before the page finishes wins.
            private var errorCode = 200
            private var errorMessage = ""

            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // 网络错误时，可以获取错误码和错误信息
                error?.let {
                    errorCode = it.errorCode
                    errorMessage = it.description.toString() ?: request?.url.toString()
                }
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // A failed favicon request is skipped, so a missing icon does not mark an
                // otherwise good page as failed.
                if (request?.url.toString().contains("favicon", false)) { return }
                // 101 is stored when the callback gives no response object; otherwise the real
                // status, such as 404, is kept.
                errorCode = errorResponse?.statusCode ?: 101
                errorMessage = errorResponse?.reasonPhrase ?: request?.url.toString()
            }

            override fun onReceivedSslError(
                view: WebView, handler: SslErrorHandler,
                sslError: SslError,
            ) {
                // Cancelling means a page with a certificate error stops loading instead of going
                // on.
                handler.cancel()
            }

            private var pageStartTime = 0L

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // Set for every intercepted navigation, including app-scheme links that are
                // consumed below.
                pageStartTime = System.currentTimeMillis()
                if (url.startsWith("weixin://", false) || url.startsWith("alipay://", false)
                    || url.startsWith("alipays://", false) || url.startsWith("mqqapi://", false)
                ) {
                    val appName = when {
                        url.startsWith("weixin://", false) -> "微信"
                        url.startsWith("alipay://", false) -> "支付包(alipay)"
                        url.startsWith("alipays://", false) -> "支付包(alipays)"
                        url.startsWith("mqqapi://", false) -> "QQ"
                        else -> "App"
                    }
                    // startActivity throws when no installed app handles the scheme; the catch
                    // turns that into a toast instead of a crash.
                    try {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        this@SbWebActivity.startActivity(intent)
                    } catch (e: Exception) {
                        val errorMsg = StringResources.getString(this@SbWebActivity, R.string.common_webview_app_error).format(appName)
                        ToastUtils.showToast(this@SbWebActivity, errorMsg)
                    }
                    // Returning true stops the WebView from trying to load the scheme URL itself.
                    return true
                }
                // All other URLs go to the default handling, which lets the WebView load them in
                // place.
                return super.shouldOverrideUrlLoading(view, request)
            }

        }

        // 设置WebChromeClient
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar.progress = newProgress
            }

            // The page title is used only when no title extra was given; a null title leaves the
            // toolbar unchanged.
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (mTitle.isEmpty()) {
                    Logger.log("html-title $title")
                    title?.let { toolbar.setTitle(it) }
                }
            }

            // Returning true marks console messages as handled, so the WebView does not log them
            // itself.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return true
            }

            // 处理文件选择
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                // Returning true promises the WebView that the stored callback will be called
                // later.
                this@SbWebActivity.filePathCallback = filePathCallback
                openFileChooser()
                return true
            }

            // Only images can be picked. If the picker cannot start, the callback gets null, which
            // cancels the request and lets the page open the chooser again.
            fun openFileChooser() {
                try {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "image/*"
                    }
                    startActivityForResult(
                        intent,
                        fileChooserRequestCode
                    )
                } catch (e: Exception) {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null  // 失败时清理回调
                    ToastUtils.showToast(this@SbWebActivity, "打开文件浏览器失败：${e.message}")
                    Logger.log("onShowFileChooser ${e.message}")
                }
            }

        }

        // 设置WebView配置
        webView.apply {
            // LOAD_NO_CACHE makes every load fetch from the network. File access is on, but file
            // URLs may not read other files or other origins.
            settings.apply {
                // 基础设置
                cacheMode = WebSettings.LOAD_NO_CACHE
                setDomStorageEnabled(true)
                setDatabaseEnabled(true)
                setGeolocationEnabled(true)

                // 缩放与文件访问
                setSupportZoom(true)
                builtInZoomControls = false
                displayZoomControls = false
                allowContentAccess = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false

                // 字体设置
                textZoom = 100

                // JavaScript设置
                javaScriptEnabled = true

                // 混合内容模式 - 兼容模式，HTTPS页面不加载HTTP脚本
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                // 调试模式（生产环境应关闭）
                WebView.setWebContentsDebuggingEnabled(AppContext.debugEnabled)

                // 启用广域视窗
                useWideViewPort = true
                loadWithOverviewMode = true

                // 图片加载
                loadsImagesAutomatically = true
                blockNetworkImage = false
                blockNetworkLoads = false

                // 保存表单数据
                saveFormData = true

                // The database path is a private app directory named "database", and geolocation
                // data goes under filesDir.
                setRenderPriority(WebSettings.RenderPriority.HIGH)

                // 设置数据库路径
                val dbPath = context.getDir("database", Context.MODE_PRIVATE).path
                setDatabasePath(dbPath)
                setGeolocationDatabasePath(context.filesDir.path)
            }

            // 下载监听
            setDownloadListener(DownloadStartListener(this@SbWebActivity))

            // 启用第三方Cookie
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)

            // JS桥接器
            addJavascriptInterface(JsBridge(this@SbWebActivity, this), "JSBridge")

            // Focus lets page inputs receive keyboard input without an extra tap.
            requestFocus()
            // Placeholders are replaced only when a user exists and the URL contains "{{". For
            // example, "pay?u={{userId}}&t={{ts}}" becomes the current user id and the current
            // epoch milliseconds. Otherwise the extra is loaded unchanged.
            val hasCreatedAt = UserManager.hasCreatedAt()
            // 替换页面地址中的用户占位符
            val url1 = if (hasCreatedAt && this@SbWebActivity.url.contains("{{", ignoreCase = false)) {
                this@SbWebActivity.url
                    .replace("{{userId}}", UserManager.currentUser.id)
                    .replace("{{userToken}}", UserManager.token)
                    .replace("{{ts}}", System.currentTimeMillis().toString())
            } else {
                this@SbWebActivity.url
            }
            loadUrl(url1)
        }
    }


    /**
     * Back first steps through the page history and leaves the screen only when there is none.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The WebView is stopped, cleared and destroyed, then detached from its parent, all before
     * super.onDestroy().
     */
    override fun onDestroy() {
        // 销毁WebView
        webView.stopLoading()
        webView.clearHistory()
        webView.removeAllViews()
        webView.destroy()
        webView.parent?.let { parent ->
            if (parent is ViewGroup) {
                parent.removeView(webView)
            }
        }
        super.onDestroy()
    }

    /**
     * Called when the file picker returns. Its URIs are passed to the callback stored by
     * onShowFileChooser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 处理文件选择结果
        if (requestCode == fileChooserRequestCode) {
            filePathCallback?.let { callback ->
                if (requestCode == fileChooserRequestCode) {
                    // Stays null when the user cancels or no intent comes back, which tells the
                    // page the selection was cancelled.
                    var results: Array<Uri>? = null
                    if (resultCode == Activity.RESULT_OK) {
                        data?.let { intent ->
                            val uriData = intent.dataString  // 单选结果
                            val uriClipData = intent.clipData  // 多选结果

                            // Multi-select clipData is read first, but a dataString, if present,
                            // replaces it below, so a result carrying both ends as a single URI.
                            when {
                                uriClipData != null -> {  // 多选
                                    results = Array(uriClipData.itemCount) { i ->
                                        uriClipData.getItemAt(i).uri
                                    }
                                }
                            }
                            if (uriData != null) {  // 单选
                                results = arrayOf(Uri.parse(uriData))
                            }
                        }
                    }
                    // 将结果传递给Web端
                    callback.onReceiveValue(results)
                    // Cleared so a later result cannot reach a callback that has already been
                    // answered.
                    this.filePathCallback = null
                }
            }
        }
    }

    /**
     * Both arrays are empty, and properties points to the same array instance as
     * delegatedProperties.
     */
    companion object {
        /** The screen's delegated properties, as its Java download listener reads them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()

        /** The same, under the name com.listeners.SwitchClickListener reads. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<Any?>> = delegatedProperties
    }
}

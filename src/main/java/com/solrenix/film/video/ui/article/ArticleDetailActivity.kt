/*
 * Shows one article with a WebView, recommended videos, related articles and a paged comment list,
 * plus dialogs for posting comments and replies. setFullScreen requests the article and its
 * videos. setupSystemBars sets up the state layout, scrolling, the WebView and the three lists,
 * and subscribes to comment and reply events. loadComments pages through comments using the
 * adapter's tip cursor and copies each comment's and reply's like and delete flags into the four
 * comment view models. onActivityResult passes files picked for the WebView back through
 * fileChooserCallback.
 */
package com.solrenix.film.video.ui.article

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.httpcall.collectInActivity
import com.api.ArticleApi as VideoApi
import com.app.core.AppContext as ExoCompat
import com.ixleza.ArticleViewModel
import com.ixleza.ArticleWebChromeClient
import com.ixleza.ArticleWebViewClient
import com.ixleza.DetailRefreshClickListener
import com.ixleza.DetailScrollListener
import com.ixleza.ExternalDownloadListener
import com.ixleza.FunctionConsumer
import com.ixleza.ReviewErrorHandler
import com.b.rv.itemtype.ItemHolder
import com.dallavex.ViewModelHelper
import com.zenbevex.extension.linkTo
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.calnodor.ext.ClickListenerUtil
import com.callatra.sections.FinishOnClickListener
import com.commentstate.CommentDeleteViewModel
import com.commentstate.CommentLikeViewModel
import com.commentstate.ReplyDeleteViewModel
import com.commentstate.ReplyLikeViewModel
import com.prinolix.ui.ArticleDetailBinding
import com.belvitro.UniformSpacingItemDecoration
import com.selbenor.CommentDialog
import com.selbenor.ReplyDialog
import com.net.util.DimensionUtils
import com.divider.LineDivider
import com.velmetia.EventBus
import com.extras.IntentExtra
import com.peldero.FooterViewFactory
import com.jalrodor.CdnRetryInterceptor
import com.itembinder.ItemType
import com.itembinder.ViewItemType
import com.itembinder.itemViewBind
import com.jsbridge.JSBridge
import com.syrerix.SingleTypeAdapter
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommon
import com.solrenix.film.video.data.VodCommon
import com.velvarix.ServiceLocator

class ArticleDetailActivity : XuArchActivity(R.layout.activity_article_detail) {
    val binding: ArticleDetailBinding by lazy {
        ViewModelHelper.bind(this, "contentView()", ArticleDetailBinding::class.java)
    }
    /**
     * Wraps binding.lytState, so the first access also forces the binding. It switches between the
     * loading, error and content states; the retry handler is attached in setupSystemBars.
     */
    val stateLayout by lazy { StatePresenter(0).forLayout(binding.lytState) }

    @JvmField val recommendAdapter = SingleTypeAdapter(
        ItemType<VodCommon, ItemHolder>(VodCommon::class.java, R.layout.item_vod_recommend) { holder, data ->
            // 4 is the data-binding variable id of the bound item
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, data)
        }
    )

    val articleListAdapter = SingleTypeAdapter(
        ItemType<ArticleCommon, ItemHolder>(ArticleCommon::class.java, R.layout.item_article_list) { holder, data ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, data)
        }
    )

    /**
     * Pages are appended by loadComments through setItems, and the next-page cursor is kept in the
     * adapter's tip.
     */
    @JvmField val commentAdapter = LoadMoreAdapter(
        ViewItemType(ArticleCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )

    val web: WebView by lazy {
        binding.webView
    }
    /**
     * Holds the WebView's pending file request until onActivityResult. It is set back to null
     * after a value is delivered, so each request gets only one answer.
     */
    @JvmField var fileChooserCallback:
            ValueCallback<Array<Uri>>? = null
    /**
     * onActivityResult compares against this code, and only a matching result reaches the pending
     * file callback.
     */
    @JvmField val fileChooserRequestCode = 100

    val commentViewModel: ArticleViewModel by viewModels()
    val likeViewModel: CommentLikeViewModel by viewModels()
    val deleteViewModel: CommentDeleteViewModel by viewModels()
    val replyLikeViewModel: ReplyLikeViewModel by viewModels()
    val replyDeleteViewModel: ReplyDeleteViewModel by viewModels()
    /**
     * While this is true, the comment dialog drops new submissions, so a double tap sends only one
     * addComment request.
     */
    @JvmField var postInFlight = false

    @JvmField val commentInputDialogLazy: Lazy<CommentDialog> = lazy {
        CommentDialog(
            this
        ) { content, _ ->
            if (!postInFlight) {
                postInFlight = true
                // Posts the text to articleId. Success, completion and error each go to their own
                // callback, and all three are given this activity.
                val call = ServiceLocator.getService(VideoApi::class.java).addComment(
                    articleId,
                    content
                ).collectInActivity(this, PostCommentSuccessCallback(this))
                call.onComplete(PostCommentCompleteCallback(this))
                call.onError(PostCommentErrorCallback(this))
            }
        }
    }
    /**
     * Plays the same role for replies that postInFlight plays for comments. It is a separate flag,
     * so a pending comment post never blocks a reply.
     */
    @JvmField var replyInFlight = false

    @JvmField val replyInputDialogLazy: Lazy<ReplyDialog> = lazy {
        ReplyDialog(
            this
        ) { content, id ->
            if (!replyInFlight) {
                replyInFlight = true
                // The id passed in by the dialog goes first, and replyTargetId goes second.
                val call = ServiceLocator.getService(VideoApi::class.java).replyComment(
                    id,
                    replyTargetId,
                    content
                ).collectInActivity(this, ReplySuccessCallback(this))
                call.onComplete(ReplyCompleteCallback(this))
                call.onError(ReplyErrorCallback(this))
            }
        }
    }
    @JvmField var replyTargetId = ""

    /**
     * Read through the IntentExtra delegate. Every API call here uses it: the article, its videos,
     * comment paging, posting and replying.
     */
    val articleId: String by IntentExtra("0", 2)
    @JvmField var commentsVisible = false

    /**
     * When reset is true, the cursor is cleared and the four comment views are shown or hidden
     * according to commentsVisible. If they are hidden, the method returns without making a
     * request. When reset is false, the next page is fetched from the saved tip.
     */
    fun loadComments(reset: Boolean) {
        commentAdapter.apply {
            if (reset) tip = ""

            if (reset) {
                binding.bgComment.visibility =
                    if (commentsVisible) View.VISIBLE else View.GONE
                binding.txtComment.visibility = if (commentsVisible) View.VISIBLE else View.GONE
                binding.listComment.visibility = if (commentsVisible) View.VISIBLE else View.GONE
                binding.lytComment.visibility = if (commentsVisible) View.VISIBLE else View.GONE

                if (!commentsVisible)
                    return
            }
            // next = tip is empty on a reset, so the first page is requested. Later calls pass the
            // cursor returned by the previous page.
            val call = ServiceLocator.getService(VideoApi::class.java).getComments(
                articleId = articleId,
                next = tip
            ).collectInActivity(
                this@ArticleDetailActivity
            ) { result ->
                if (reset) {
                    // Only a reset load clears the counter here. Paging loads leave it as it is.
                    CdnRetryInterceptor.cacheFailCount = 0
                }

                if (result.isSuccess()) {
                    // Load-more is turned on before setItems, and setItems then receives whether
                    // another page exists. Example: a page whose next is non-empty leaves paging
                    // open, while an empty next ends it.
                    setHasMore(true)
                    tip = result.data.next
                    setItems(result.data.items, result.data.next.isNotEmpty(), reset)
                    // Only true flags are marked. A comment without a like or delete right is
                    // never marked false here.
                    result.data.items.forEach {
                        if (it.hasLike)
                            likeViewModel.mark(it.id, true)
                        if (it.canDeleteX)
                            deleteViewModel.mark(it.id, true)
                    }
                    // Replies from every comment on the page are merged into one list, so their
                    // flags reach the reply view models in a single pass.
                    val replys = result.data.items.flatMap { item -> item.replies }
                    replys.forEach { reply ->
                        if (reply.hasLike)
                            replyLikeViewModel.mark(reply.id, true)
                        if (reply.canDeleteX)
                            replyDeleteViewModel.mark(reply.id, true)
                    }
                }
            }
            // Only a failed reset load increments the counter and shows the error state, which the
            // retry listener can recover from. Paging failures only reach handleLoadError.
            call.onError {
                if (reset) {
                    CdnRetryInterceptor.cacheFailCount++
                    stateLayout.showError()
                }

                handleLoadError(null)
            }
            call.onComplete {

            }
        }
    }

    /**
     * Fires two independent requests: the article goes to ArticleResultCallback and the video list
     * goes to VodListCallback. Each has its own error handler, so one failing does not cancel the
     * other.
     */
    override fun setFullScreen(isFullScreen: Boolean) {
        ServiceLocator.getService(VideoApi::class.java).getArticle(articleId).collectInActivity(
            this,
            ArticleResultCallback(this)
        ).onError(
            ArticleDetailErrorHandler(this)
        )

        ServiceLocator.getService(VideoApi::class.java).getVods(articleId).collectInActivity(
            this,
            VodListCallback(this)
        ).onError(
            ReviewErrorHandler.INSTANCE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback is checked first, so a result with this code that arrives when no request
        // is pending is ignored.
        if (requestCode == fileChooserRequestCode && fileChooserCallback != null) {
            // 解析选择的结果
            handleFileChooserResult(resultCode, data)
            // After a successful pick the handler has already delivered the URIs and cleared the
            // callback, so this does nothing. After a cancel or missing data it answers the
            // request with null.
            fileChooserCallback?.onReceiveValue(null)
            fileChooserCallback = null
        }
    }

    private fun handleFileChooserResult(resultCode: Int, data: Intent?) {
        var uris: Array<Uri>? = null
        // A cancelled pick or empty intent returns without delivering anything and leaves the
        // answer to onActivityResult.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }

        val dataString = data.dataString
        val clipData = data.clipData

        // Multiple selections arrive in clipData. requireNoNulls throws if any item lacks a URI.
        if (clipData != null) {
            uris = Array(clipData.itemCount) { i ->
                clipData.getItemAt(i).uri
            }.requireNoNulls()
        }

        // 处理单个文件的情况
        if (dataString != null) {
            // When dataString is present it replaces any clipData result. Example: a three-item
            // clip together with a data string delivers one URI.
            uris = arrayOf(Uri.parse(dataString))
        }

        fileChooserCallback?.onReceiveValue(uris)
        fileChooserCallback = null
    }

    override fun onDestroy() {
        // 确保 WebView 实例被正确销毁
        web.stopLoading()
        web.clearHistory()
        web.removeAllViews()
        web.destroy()

        // 从父布局中移除 WebView（如果有）
        (web.parent as? ViewGroup)?.removeView(
            web
        )

        super.onDestroy()
    }

    override fun setupSystemBars() {
        initWindow()
        // The retry button of the state layout is given DetailRefreshClickListener, and loading is
        // shown until a request changes the state.
        stateLayout.options().onRetry = DetailRefreshClickListener(this)
        stateLayout.showLoading()
        val scrollThreshold = DimensionUtils.dpToPx(
            resources,
            100
        )
            .toInt()
        // DetailScrollListener gets a threshold of 100 dp converted to pixels, together with the
        // whole binding.
        binding.scrollView.setOnScrollChangeListener(
            DetailScrollListener(scrollThreshold, binding)
        )
        ClickListenerUtil.click(binding.btnTop, ScrollToTopAction(binding))

        // 关闭WebView软件渲染
        web.setLayerType(
            View.LAYER_TYPE_NONE,
            null
        )

        web.setWebViewClient(ArticleWebViewClient(this))
        web.setWebChromeClient(ArticleWebChromeClient(this))
        web.settings.apply {
            // 略过缓存并从网络获取数据内容
            cacheMode = WebSettings.LOAD_NO_CACHE

            // 开启本地DOM存储
            domStorageEnabled = true            // 开启 webview dom 缓存

            // 开启本地数据库存储
            databaseEnabled = true

            // 开启地理位置支持
            setGeolocationEnabled(true)

            setSupportZoom(true)

            // 不使用内置的控件
            builtInZoomControls = false

            // 不显示变焦控制工具
            displayZoomControls = false

            allowContentAccess = true

            allowFileAccess = true
            // 不要让JS访问使用浏览器来浏览本地文件。
            allowFileAccessFromFileURLs = false

            // 不要让JS访问的系统文件,和使用浏览器来浏览本地文件。
            allowUniversalAccessFromFileURLs = false

            //设置字体默认缩放大小
            textZoom = 100

            // 启用 JavaScript 支持
            javaScriptEnabled = true

            // 兼容模式下允许http https混合使用（仅图片等被动内容，不加载http脚本）
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Remote debugging of page contents follows ExoCompat.debugEnabled. This is a static
            // WebView call, so it applies to every WebView in the process, not just this one.
            WebView.setWebContentsDebuggingEnabled(ExoCompat.debugEnabled)

            // 将图片调整到适合view的大小
            useWideViewPort = true

            // 缩放至屏幕的大小
            loadWithOverviewMode = true

            // 告诉js自动加载图片
            loadsImagesAutomatically = true

            blockNetworkImage = false

            // 不禁止加载网络资源
            blockNetworkLoads = false

            saveFormData = true

            setRenderPriority(WebSettings.RenderPriority.HIGH)

            // The database directory is created with mode 0, which is Context.MODE_PRIVATE.
            databasePath = web.context.getDir(
                "database",
                0
            ).path

            setGeolocationDatabasePath(web.context.filesDir.path)
        }
        // 监听文件下载
        web.setDownloadListener(ExternalDownloadListener(this))

        // 设置能够接收第三方cookie
        CookieManager.getInstance()
            .setAcceptThirdPartyCookies(
                web,
                true
            )

        // js 和 Android交互
        web.addJavascriptInterface(
            JSBridge(
                this,
                web
            ),
            "JSBridge"
        )

        web.requestFocus()
        // The lazy property is read once into a local, so the setup below works on a single
        // binding instance.
        val binding = binding
        binding.toolbar.setNavigationOnClickListener(
            FinishOnClickListener(
                this,
                1
            )
        )
        binding.btnShare.linkTo("user/tg")
        binding.vodList.apply {
            // Item animations are turned off for all three lists.
            this.itemAnimator = null
            this.addItemDecoration(
                UniformSpacingItemDecoration(
                    DimensionUtils.dpToPx(this@ArticleDetailActivity.resources, 15).toInt()
                )
            )
            this.adapter = recommendAdapter
        }
        binding.articleList.apply {
            this.itemAnimator = null
            this.addItemDecoration(
                UniformSpacingItemDecoration(
                    DimensionUtils.dpToPx(this@ArticleDetailActivity.resources, 15).toInt()
                )
            )
            this.adapter = articleListAdapter
        }
        binding.listComment.apply {
            itemAnimator = null
            val divider = LineDivider(4)
            divider.setDividerStyle(
                DimensionUtils.dpToPx(this@ArticleDetailActivity.resources, 0.5f),
                -0xcccccd
            )
            divider.startInset = DimensionUtils.dpToPx(this@ArticleDetailActivity.resources, 15f)
            divider.endInset = DimensionUtils.dpToPx(this@ArticleDetailActivity.resources, 15f)
            addItemDecoration(divider)
            // hasMore starts false, so no load-more fires before the first loadComments result.
            // Later load-more requests call loadComments(false) and continue from tip.
            commentAdapter.setFooterFactory(FooterViewFactory(0, 15))
            commentAdapter.setHasMore(false)
            commentAdapter.setLoadMoreAction {
                loadComments(false)
            }
            adapter = commentAdapter
        }
        ClickListenerUtil.click(binding.lytComment, CommentInputClickAction(this))
        // Comment events from ArticleViewModel are tied to this activity's lifecycle and go
        // through CommentEventHandler.
        commentViewModel.commentEvents.observe(
            this,
            FunctionConsumer(CommentEventHandler(this))
        )
        // Listens on the eventUpdateReplyArticle topic with this activity as owner, and hands each
        // event to ReplyUpdateObserver.
        EventBus.observeTopic(this, "eventUpdateReplyArticle", ReplyUpdateObserver(this))
    }
}

/*
 * Shows one thread article with its detail, an image pager, a list of VodCommon recommendations
 * and a paged comment list where the user can post and reply. setupViews wires the window,
 * toolbar, scroll and click listeners, adapters and observers, and setFullScreen requests the
 * detail for threadId. loadComments pages comments through commentAdapter's next key and copies
 * the like and delete flags of each comment and reply into per-id view model state. postComment
 * and reply each skip new calls while their own in-flight flag is set, and the dialogs that
 * collect the text are built lazily on first use.
 */
package com.solrenix.film.video.ui.thread

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.httpcall.collectInActivity
import com.syrerix.SingleTypeAdapter as BaseListAdapter
import com.velvarix.ServiceLocator
import com.b.rv.itemtype.ItemHolder
import com.c.data.ThreadHomeButton
import com.c.data.XuSimpleResult
import com.zenbevex.extension.addStatusBarPadding
import com.zenbevex.extension.linkTo
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.calnodor.ext.ClickListenerUtil
import com.app.core.AppConfig
import com.counter.FailureCounter
import com.databinding.ActivityThreadDetailBinding
import com.belvitro.UniformSpacingItemDecoration
import com.selbenor.CommentDialog
import com.selbenor.ReplyDialog
import com.net.util.DimensionUtils
import com.divider.LineDividerDecoration
import com.velmetia.EventBus
import com.quatabex.StringBundleProperty
import com.dalnodex.FooterPresenter
import com.itemtype.LayoutItemType
import com.itemtype.ViewItemType
import com.itemtype.itemViewBind
import com.dallavex.DisplayCutoutHelper
import com.ktx.ViewBindingHelper
import com.listener.ActivityClickListener
import com.peldero.LoadMoreAdapter
import com.log.logger
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentItem
import com.solrenix.film.video.data.ThreadCommentList
import com.solrenix.film.video.data.VodCommon
import com.api.ThreadApi
import com.elbelix.ThemeColors
import com.thread.ui.ArticleScrollListener
import com.thread.ui.ImageHeightRunnable
import com.solrenix.film.video.ui.thread.ThreadAdapter
import com.thread.ThreadCommentViewModel
import com.thread.ui.ThreadImageViewModel
import com.thread.ui.ThreadPagerAdapter
import kotlin.reflect.KProperty
import com.viewmodel.DeleteViewModel
import com.viewmodel.LikeViewModel
import com.viewmodel.ReplyLikeViewModel
import com.viewmodel.ReplyViewModel
import com.window.WindowUtils

class ThreadArticleActivity : XuArchActivity(R.layout.activity_thread_detail) {

    companion object {
        /** Read (and not used) by the Java listeners, which were written against Kotlin's synthetic $$delegatedProperties. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = emptyArray()
    }

    /**
     * The thread key passed to every ThreadApi request in this class.
     */
    val threadId: String by StringBundleProperty("0", 2)
    val binding: ActivityThreadDetailBinding by lazy {
        ViewBindingHelper.bind(this, "contentView()", ActivityThreadDetailBinding::class.java)
    }
    /**
     * Lazy and built on binding.lytState, so the first use also resolves binding; setupViews
     * configures it and the refresh error path in loadComments calls showError on it.
     */
    val stateHelper: StatePresenter.StateActions by lazy { StatePresenter(0).forLayout(binding.lytState) }
    /**
     * Index of the selected pager page; an image height event triggers fixScrollPosition only when
     * its index matches this value.
     */
    var currentPage = 0
    @JvmField
    var measuredImageHeight = 0
    @JvmField
    val articleAdapter = BaseListAdapter<VodCommon, ItemHolder>(
        LayoutItemType(
            VodCommon::class.java,
            R.layout.item_vod_recommend,
            bindItem(null, 4)
        )
    )

    @JvmField
    val commentAdapter = LoadMoreAdapter(
        arrayOf(
            ViewItemType(
                ThreadCommentItem::class.java,
                CommentItemView::class.java,
                ::itemViewBind
            )
        )
    )

    @JvmField
    var isPosting = false
    @JvmField
    var pendingIndex = 0
    @JvmField
    var commentsVisible = false
    val commentViewModel: ThreadCommentViewModel by viewModels()
    val likeViewModel: LikeViewModel by viewModels()
    val deleteViewModel: DeleteViewModel by viewModels()
    val replyLikeViewModel: ReplyLikeViewModel by viewModels()
    val replyViewModel: ReplyViewModel by viewModels()
    @JvmField
    var isReplying = false
    @JvmField
    val commentInputDialog = lazy {
        CommentDialog(this, ::postComment)
    }

    @JvmField
    val replyInputDialog = lazy {
        ReplyDialog(this, ::reply)
    }

    val imageViewModel: ThreadImageViewModel by viewModels()
    @JvmField
    val commentListAdapter = lazy { ThreadPagerAdapter(this) }
    @JvmField
    var replyToId: String = ""

    // Binds the item to its data binding variable and, when given, sets a click handler.
    private fun bindItem(onClick: ((ItemHolder, Any?) -> Unit)?, itemId: Int): (ItemHolder, Any?) -> Unit =
        { holder, item ->
            if (onClick != null) {
                // The listener is installed only when onClick is non-null and captures the item
                // from this bind.
                holder.itemView.setOnClickListener { onClick(holder, item) }
            }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
        }

    fun loadComments(isRefresh: Boolean) {
        // A refresh clears the cursor so the request starts at the first page; a load-more call
        // keeps the stored key and continues from it.
        if (isRefresh) {
            commentAdapter.setNextKey("")
            binding.txtComment.visibility =
                if (commentsVisible) View.VISIBLE else View.GONE
            binding.listComment.visibility = if (commentsVisible) View.VISIBLE else View.GONE
            binding.lytComment.visibility = if (commentsVisible) View.VISIBLE else View.GONE
            // With comments hidden, the refresh stops here and sends no request.
            if (!commentsVisible) return
        }
        val call = ServiceLocator.getService(ThreadApi::class.java)
            .getComments(threadId, commentAdapter.nextKey)
            .collectInActivity(this) { result: XuSimpleResult<ThreadCommentList> ->
                if (isRefresh) {
                    // Any refresh response resets the shared failure count that the refresh error
                    // path increments.
                    FailureCounter.count = 0
                }
                if (result.isSuccess) {
                    // setItems receives hasMore from the new key: a non-empty next keeps paging,
                    // an empty one marks the last page.
                    commentAdapter.setHasMore(true)
                    commentAdapter.setNextKey(result.data.next)
                    commentAdapter.setItems(result.data.items, result.data.next.isNotEmpty(), isRefresh)
                    // Only true flags are pushed, so ids whose flags are false keep whatever state
                    // the view models already hold.
                    result.data.items.forEach {
                        if (it.hasLike) {
                            likeViewModel.setState(it.id, true)
                        }
                        if (it.canDeleteX) {
                            deleteViewModel.setState(it.id, true)
                        }
                    }
                    // Replies of every comment on this page are flattened so their flags are
                    // seeded the same way.
                    val replies = result.data.items.flatMap { it.replies }
                    replies.forEach {
                        if (it.hasLike) {
                            replyLikeViewModel.setState(it.id, true)
                        }
                        if (it.canDeleteX) {
                            replyViewModel.setState(it.id, true)
                        }
                    }
                }
            }
        call.onError {
            // Only a failed refresh counts a failure and shows the error state; a failed load-more
            // only calls finishRefresh(null).
            if (isRefresh) {
                FailureCounter.count++
                stateHelper.showError()
            }
            finishRefresh(null)
        }
        call.onComplete {
        }
    }

    override fun setFullScreen(isRefresh: Boolean) {
        // Success and failure are handed to ThreadDetailSuccess and ThreadDetailError, each given
        // this activity.
        ServiceLocator.getService(ThreadApi::class.java).getThreadDetail(threadId)
            .collectInActivity(this, ThreadDetailSuccess(this))
            .onError(ThreadDetailError(this))
    }

    fun fixScrollPosition() {
        // Runs when a height was measured, or when the pager height already equals it, which
        // includes both being 0; for example measured 0 with a pager height of 600 skips it.
        // ImageHeightRunnable is posted after 300 ms.
        if (measuredImageHeight > 0 || binding.viewPager.layoutParams.height == measuredImageHeight) {
            binding.viewPager.postDelayed(ImageHeightRunnable(binding, this), 300)
        }
    }

    override fun setupViews() {
        // Cutout mode is requested only on API 28 and later; any exception is swallowed so the
        // rest of the setup still runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            try {
                val attributes: WindowManager.LayoutParams = window.attributes
                DisplayCutoutHelper.enableCutoutMode(attributes)
                // Assigning the params back is what applies the change to the window.
                window.attributes = attributes
            } catch (ignored: Exception) {
            }
        val stateConfig = stateHelper.presenter
        // Both renderers below create SimpleStateView through its Context constructor; the empty
        // view hides the button, while the error view shows a retry button wired to this listener.
        stateConfig.retryListener = ActivityClickListener(this, 3)
        stateConfig.emptyRenderer = { layout: StateLayout ->
            val view = layout.getStateView {
                SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
            } as SimpleStateView
            view.resetState()
            view.showContent()
            view.setTextColor(android.R.color.white)
            view.setText(stateConfig.emptyText)
            view.setImage(stateConfig.emptyImage)
            view.hideButton()
        }
        stateConfig.errorRenderer = { layout: StateLayout ->
            val view = layout.getStateView {
                SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
            } as SimpleStateView
            view.resetState()
            view.showContent()
            view.setTextColor(android.R.color.white)
            view.setText(stateConfig.errorText)
            view.setImage(stateConfig.errorImage)
            view.showButton(stateConfig.retryText, stateConfig.retryStyle, stateConfig.retryListener)
        }
        stateHelper.showRetryButton()

        val windowUtils = WindowUtils.getWindowState(this)
        val window = windowUtils.window
        WindowUtils.setStatusBar(window, true)
        // The status bar is transparent, and the navigation bar takes its color from ThemeColors.
        window.statusBarColor = Color.TRANSPARENT
        windowUtils.setFullScreen(false)

        val windowRoot = WindowUtils.getWindowRoot(this)
        WindowUtils.setDark(windowRoot.window, false)
        windowRoot.setColor(ThemeColors.navigationBarColor)
        windowRoot.setFullScreen(false)

        val binding = binding
        val toolbar: Toolbar = binding.toolbar
        toolbar.addStatusBarPadding()
        binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
        val toolbarTitle: TextView = binding.toolbarTitle
        // The title starts fully transparent, and ArticleScrollListener receives the binding
        // together with the 210 dp height below.
        toolbarTitle.alpha = 0f
        toolbarTitle.isSelected = true
        val contentHeight = DimensionUtils.dpToPx(resources, 210).toInt()
        // Masking with 0xffffff drops the alpha byte and keeps the RGB, so 0xFF121212 becomes
        // 0x121212.
        val defaultColor = ContextCompat.getColor(applicationContext, R.color.bgPrimary) and 0xffffff

        binding.scrollView.setOnScrollChangeListener(
            ArticleScrollListener(
                this,
                contentHeight,
                binding,
                defaultColor,
            )
        )

        ClickListenerUtil.setOnSingleClick(binding.btnTop, HideScrollViewClickListener(binding))

        imageViewModel.imageEvents.observe(this) { event ->
            if (event.height > 0) {
                measuredImageHeight = event.height
                logger("onMeasureHeight $currentPage -> ${event.index}")
                if (event.index == currentPage) {
                    logger("onMeasureHeight fix ok")
                    fixScrollPosition()
                }
            }
        }

        ClickListenerUtil.setOnSingleClick(binding.imgBack) {
            finish()
        }

        AppConfig.get().threadHomeButton.run {
            val button: ThreadHomeButton = this
            binding.titleText.text = button.text
            val postLayout = binding.lytPost
            // The post entry is only shown when the home button is switched on.
            postLayout.visibility = if (button.open == 1) View.VISIBLE else View.GONE
            postLayout.linkTo(button.url)
        }

        val articleAdapter = this.articleAdapter

        val viewPager = binding.viewPager
        // Reading value here creates the lazy ThreadPagerAdapter.
        viewPager.adapter = commentListAdapter.value
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT


        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The fix runs only on a real page change and is called before currentPage is
                // updated, so reselecting the same page does nothing.
                if (currentPage != position) {
                    fixScrollPosition()
                }
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })

        val startedRecyclerView: RecyclerView = binding.vodList
        startedRecyclerView.setItemAnimator(null)
        startedRecyclerView.adapter = articleAdapter
        startedRecyclerView.addItemDecoration(
            UniformSpacingItemDecoration(
                DimensionUtils.dpToPx(
                    resources,
                    15
                ).toInt()
            )
        )
        val commentList = binding.listComment
        commentList.setItemAnimator(null)
        val itemDecoration = LineDividerDecoration(4)
        // The divider is 0.5 dp thick, with 15 dp passed for each of the two margins.
        itemDecoration.setDividerStyle(
            DimensionUtils.dpToPx(
                resources,
                0.5f
            ), -0xcccccd
        )
        val margin: Float = DimensionUtils.dpToPx(
            resources,
            15f
        )
        val margin2: Float = DimensionUtils.dpToPx(
            resources,
            15f
        )
        itemDecoration.setMargins(margin, margin2)
        commentList.addItemDecoration(
            itemDecoration
        )
        val footerPresenter = FooterPresenter(0, 15)
        val commentAdapter: LoadMoreAdapter =
            commentAdapter
        commentAdapter.setFooterFactory(footerPresenter)
        // The footer starts with no more pages, so nothing loads further until the first
        // successful page sets hasMore; each load-more request then calls loadComments(false).
        commentAdapter.setHasMore(false)
        commentAdapter.setLoadMoreAction { loadComments(false) }
        commentList.adapter = commentAdapter

        val commentLayout: LinearLayout = binding.lytComment
        ClickListenerUtil.setOnSingleClick(commentLayout) {
            commentInputDialog.value.showWithHint()
        }

        commentViewModel.eventBus.observe(this) {
            logger("eventComment $it")
            // Only an event with a non-blank commentId opens the reply dialog, and replyToId is
            // stored before the dialog is shown.
            if (!it.commentId.isBlank()) {
                replyToId = it.replyId
                replyInputDialog.value.showReplyTo(it.commentId, it.nickname)
            }
        }

        // Each event posted under this key reloads the comment list from its first page.
        EventBus.observeEvent(this, "eventUpdateReplyThread") { _: String -> loadComments(true) }

    }

    private fun postComment(content: String, commentType: Int) {
        // The flag is set before the request is sent, so a second submit during the call is
        // dropped.
        if (!isPosting) {
            isPosting = true
            val call = ServiceLocator.getService(ThreadApi::class.java).postComment(threadId, content)
                .collectInActivity(this, CommentPostSuccess(this))
            call.onComplete(CommentPostComplete(this))
            call.onError(CommentPostError(this))
        }
    }

    private fun reply(commentId: String, content: String) {
        if (isReplying.not()) {
            isReplying = true
            // The arguments go in the order content, replyToId, commentId.
            val call = ServiceLocator.getService(ThreadApi::class.java).replyComment(content, this.replyToId, commentId)
                .collectInActivity(this, ReplySuccess(this))
            call.onComplete(ReplyComplete(this))
            call.onError(ReplyError(this))
        }
    }
}

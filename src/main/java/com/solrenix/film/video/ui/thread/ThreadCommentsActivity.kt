/*
 * Shows one thread's comments as a paged list, lets the user post comments and replies, and keeps
 * like and delete flags for comments and replies in four view models. setFullScreen fetches a page
 * from ThreadApi, using the adapter's tip as the page cursor. Each successful page feeds the
 * adapter, loadedItems and those view models. setupViews routes retry, load-more and the
 * "eventUpdateReplyThread" topic back into setFullScreen, and the two lazily built dialogs submit
 * through postComment and reply.
 */
package com.solrenix.film.video.ui.thread

import android.view.View
import androidx.activity.viewModels
import com.peldero.LoadMoreAdapter
import com.api.ThreadApi
import com.app.httpcall.collectInActivity
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.comment.DeleteViewModel
import com.comment.LikeViewModel
import com.comment.ReplyDeleteViewModel
import com.comment.ReplyLikeViewModel
import com.prinolix.ui.CommentListPageBinding
import com.fenlenia.ListDividerDecoration
import com.selbenor.CommentDialog
import com.selbenor.ReplyDialog
import com.velmetia.EventBus
import com.extras.StringExtra
import com.dalnodex.FooterPresenter
import com.itembinding.ItemType
import com.itembinding.itemViewBind
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentItem
import com.velvarix.ServiceLocator
import com.thread.ThreadViewModel
import com.net.util.DimensionUtils
import com.viewbinding.viewBinding

class ThreadCommentsActivity : XuArchActivity(R.layout.activity_thread_comments) {
    private var threadId: String by StringExtra()
    private val binding by viewBinding<CommentListPageBinding>()

    private val commentViewModel: ThreadViewModel by viewModels()
    private val likeViewModel: LikeViewModel by viewModels()
    private val deleteViewModel: DeleteViewModel by viewModels()

    private val replyLikeViewModel: ReplyLikeViewModel by viewModels()
    private val replyDeleteViewModel: ReplyDeleteViewModel by viewModels()

    /**
     * Held as a Lazy so the dialog is built only on its first show; commentInputDialog below
     * delegates to this same instance.
     */
    @JvmField val commentInputDialogLazy = lazy {
        CommentDialog(this, ::postComment)
    }
    private val commentInputDialog by commentInputDialogLazy

    @JvmField val replyInputDialog = lazy {
        ReplyDialog(this, ::reply)
    }
    @JvmField val adapter = LoadMoreAdapter(
        ItemType(
            ThreadCommentItem::class.java,
            CommentItemView::class.java,
            ::itemViewBind,
        ),
    )
    /**
     * Appended with the items of each successful page, in load order.
     */
    private val loadedItems = mutableListOf<ThreadCommentItem>()
    /**
     * Lazy because binding.lytState can only be reached after the view binding exists.
     */
    private val stateLayoutHelper by lazy { StatePresenter(0).forLayout(binding.lytState) }

    /**
     * A refresh clears the tip so the request starts from the first page. A load-more reuses the
     * cursor saved by the previous successful page.
     */
    override fun setFullScreen(isRefresh: Boolean) {

        if (isRefresh) {
            adapter.setTip("")
        }

        ServiceLocator.getService(ThreadApi::class.java)
            .getComments(threadId, adapter.tip)
            .collectInActivity(this) {
                if (isRefresh) {
                    // Any refresh response that reaches this collector resets the counter, which
                    // the error branch below increments.
                    CdnRetryInterceptor.logicFailCount = 0
                    if (it.isSuccess) {
                        stateLayoutHelper.showContent()
                    } else {
                        stateLayoutHelper.showError()
                        // A failed refresh shows the error state plus a dialog whose action
                        // retries a full refresh.
                        showLineDialog {
                            setFullScreen(isRefresh = true)
                        }
                    }
                }
                if (it.isSuccess) {
                    val list = it.data.items
                    adapter.setHasMore(true)
                    adapter.setTip(it.data.next)
                    // The hasMore argument is true only when next is non-empty, so the cursor
                    // stored just above also decides whether load-more fires again.
                    adapter.setItems(list, it.data.next.isNotEmpty(), isRefresh)
                    loadedItems.addAll(list)
                    // Only true flags are written, so an item reported as unliked or undeletable
                    // never clears state set earlier for its id.
                    list.forEach {
                        if (it.hasLike) {
                            likeViewModel.setLiked(it.id, true)
                        }
                        if (it.canDeleteX) {
                            deleteViewModel.setCanDelete(it.id, true)
                        }
                    }
                    // Replies of every comment on the page are flattened and seeded the same way,
                    // in the reply-specific view models.
                    list.flatMap { it.replies }.forEach {
                        if (it.hasLike) {
                            replyLikeViewModel.setLiked(it.id, true)
                        }
                        if (it.canDeleteX) {
                            replyDeleteViewModel.setCanDelete(it.id, true)
                        }
                    }
                }
            }.onError {
                // Only refresh failures count toward logicFailCount and switch to the error
                // layout. A failed load-more still offers the dialog, which retries with a full
                // refresh.
                if (isRefresh) CdnRetryInterceptor.logicFailCount++
                if (isRefresh) stateLayoutHelper.showError()
                showLineDialog {
                    setFullScreen(isRefresh = true)
                }
            }.showProgressDialog(this, getString(R.string.common_loading))
    }

    override fun setupViews() {

        setupSystemBars()


        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // The state layout's retry button reloads from the first page.
        stateLayoutHelper.config().retryListener = View.OnClickListener {
            setFullScreen(isRefresh = true)
        }


        binding.list.addItemDecoration(
            ListDividerDecoration(4).apply {
                val dividerSize = DimensionUtils.dpToPx(resources, 0.5f)
                // Opaque ARGB colour for the divider lines.
                val dividerColor = 0xff333333.toInt()
                setDividerStyle(dividerSize, dividerColor)
                startInset = DimensionUtils.dpToPx(resources, 12f)
                endInset = 0f
            },
        )
        binding.list.adapter = adapter
        binding.list.itemAnimator = null
        adapter.setFooterFactory(
            FooterPresenter(R.string.common_comment_empty_yet),
        )
        // Load-more stays off until the first successful page calls setHasMore(true).
        adapter.setHasMore(false)
        adapter.setLoadMoreAction {
            setFullScreen(isRefresh = false)
        }

        // Reply events with an empty commentId are ignored. The reply dialog is created on the
        // first event that passes.
        commentViewModel.replyEvent.observe(this) { event ->
            if (event.commentId.isNotEmpty()) {
                replyInputDialog.value.showReplyTo(event.commentId, event.nickname)
            }
        }
        binding.commentBinding.commentButton.setOnClickListener {
            commentInputDialog.show()
        }
        // A message on this topic reloads the list from the first page.
        EventBus.observeTopic(this, "eventUpdateReplyThread") {
            setFullScreen(true)
        }
    }

    /**
     * Posts a top-level comment to threadId. Success goes to ThreadCommentResultHandler and
     * failure to ThreadCommentsErrorHandler.
     */
    private fun postComment(content: String, reason: Int) {
        ServiceLocator.getService(ThreadApi::class.java)
            .postComment(threadId, content)
            .collectInActivity(this, ThreadCommentResultHandler(this))
            .onError(ThreadCommentsErrorHandler(this))
    }

    /**
     * Sends the reply against commentId. Results go to ReplyResultHandler and failures to
     * CommentsErrorHandler.
     */
    private fun reply(commentId: String, content: String) {
        ServiceLocator.getService(ThreadApi::class.java)
            .replyComment(content, "", commentId)
            .collectInActivity(this, ReplyResultHandler(this))
            .onError(CommentsErrorHandler(this))
    }


    companion object {
        /** Read (and not used) by the shared Java click listeners (com.listeners, com.callatra.sections). */
        @JvmField
        val threadIdProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

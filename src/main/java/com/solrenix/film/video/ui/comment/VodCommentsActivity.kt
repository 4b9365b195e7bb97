/*
 * Shows the comments of one video in a paged list and lets the user post new comments and reply to
 * existing ones. setupViews wires the list, dialogs and events once, and every load then goes
 * through setFullScreen: with isRefresh true it starts from the first page, otherwise it fetches
 * the page named by the cursor kept in the adapter's tip. Each loaded page also pushes like and
 * delete flags for its comments and their replies into separate view models keyed by id. Posting
 * and replying each hold a busy flag until their request finishes, and a successful submit reloads
 * the list from its first page.
 */
package com.solrenix.film.video.ui.comment

import androidx.activity.viewModels
import kotlin.reflect.KProperty
import com.api.VodApi
import com.base.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.base.ui.state.StateHelper
import com.commentstate.CommentDeleteViewModel
import com.commentstate.ReplyDeleteViewModel
import com.commentstate.ReplyLikeViewModel
import com.commentstate.CommentLikeViewModel as VodDetailViewModel2
import com.databinding.ActivityVodCommentsBinding
import com.dialog.CommentReplyDialog
import com.selbenor.ReplyDialog
import com.melrovo.dpToPx
import com.divider.DividerDecoration
import com.event.observeEvent
import com.extra.IntentField
import com.footer.EmptyFooter
import com.itemtype.ViewItemType as ItemTypeAdapter
import com.itemtype.itemViewBind
import com.peldero.LoadMoreAdapter
import com.net.httpcall.collectInActivity
import com.ui.comment.VodReplyViewModel
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.detail.VodDetailViewModel
import com.velvarix.ServiceLocator
import com.stats.ComponentHolder
import com.viewbinding.viewBinding

class VodCommentsActivity : XuArchActivity(R.layout.activity_vod_comments) {
    private val detailViewModel: VodDetailViewModel by viewModels()
    private val replyViewModel: VodReplyViewModel by viewModels()
    private val likeViewModel: VodDetailViewModel2 by viewModels()
    private val deleteCommentViewModel: CommentDeleteViewModel by viewModels()
    private val likeReplyViewModel: ReplyLikeViewModel by viewModels()
    private val deleteReplyViewModel: ReplyDeleteViewModel by viewModels()

    /**
     * Video id read from the launching intent; it is the key for both listing and posting
     * comments.
     */
    private val vodId by IntentField<String>()
    private val binding by viewBinding<ActivityVodCommentsBinding>()

    @JvmField val inputPanel = lazy { CommentReplyDialog(this, ::postComment) }
    @JvmField val replyDialog = lazy { ReplyDialog(this, ::reply) }

    /**
     * Besides the rows, this adapter carries the paging cursor (its tip) that setFullScreen reads
     * before each request and overwrites after each success.
     */
    @JvmField val commentAdapter = LoadMoreAdapter(
        ItemTypeAdapter(VodCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )
    private val stateController by lazy { StateHelper(0).attach(binding.lytState) }
    /**
     * Each flag is set before its request starts and cleared in onFinish, so a second submit while
     * one is still in flight is dropped.
     */
    @JvmField var isReplying = false
    @JvmField var isPosting = false

    override fun setupViews() {
        setupSystemBars()

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Retrying from the error state reloads from the first page rather than continuing from
        // the stored cursor.
        stateController.config().onRetry = { setFullScreen(true) }

        binding.list.addItemDecoration(DividerDecoration(4).also { d ->
            d.setDividerStyle(dpToPx(resources, 0.5f), 0xFF333333.toInt())
            d.startInset = dpToPx(resources, 15.0f)
            d.endInset = 0f
        })
        binding.list.adapter = commentAdapter
        // With no item animator, rows are swapped without animation when a page replaces or
        // extends the list.
        binding.list.itemAnimator = null
        commentAdapter.setFooterFactory(EmptyFooter(R.string.common_comment_empty_yet))
        commentAdapter.setHasMore(false)
        // Load-more passes false, so the next page is fetched with the stored cursor instead of
        // resetting it.
        commentAdapter.setLoadMoreAction { setFullScreen(false) }

        // A reply request coming from the list opens the reply dialog aimed at that reply id and
        // nickname; the dialog is only built on this first use.
        replyViewModel.replyEvent.observe(this) {
            replyDialog.value.showReplyTo(it.replyId, it.nickname)
        }

        binding.commentLayout.sendButton.setOnClickListener {
            inputPanel.value.showWithHint()
        }

        // When this event fires, the list reloads from its first page.
        observeEvent(this, "eventUpdateReplyVod") { _: String ->
            setFullScreen(true)
        }
    }

    override fun setFullScreen(isRefresh: Boolean) {
        val adapter = commentAdapter

        if (isRefresh) {
            // Clearing the tip sends an empty cursor, which is what makes this request ask for the
            // first page.
            adapter.setTip("")
        }
        val service = ServiceLocator.getService(VodApi::class.java)
        val call = service
            .getComments(vodId, adapter.getTip(), "")
            .collectInActivity(this) {
                if (isRefresh) {
                    // Reset on every refresh response, success or failure, while onError
                    // increments it, so it counts refreshes that ended in onError since the last
                    // refresh response.
                    ComponentHolder.dataFetch = 0
                    if (it.isSuccess) {
                        stateController.showContent()
                    }
                    else {
                        stateController.showError()
                        showLineSelector { setFullScreen(true) }
                    }
                }
                if (it.isSuccess) {
                    adapter.setHasMore(true)
                    adapter.setTip(it.data.next)
                    // hasMore comes from the cursor: a next of "abc" leaves more pages, an empty
                    // next marks the last page; isRefresh is passed on as the third argument.
                    adapter.setItems(it.data.items, it.data.next.isNotEmpty(), isRefresh)
                    // Flags are only ever set to true here, and a comment without a like or delete
                    // right triggers no update.
                    for (comment in it.data.items) {
                        if (comment.hasLike) {
                            likeViewModel.update(comment.id, true)
                        }
                        if (comment.canDeleteX) {
                            deleteCommentViewModel.update(comment.id, true)
                        }
                    }
                    // Gathers the replies of every comment on this page so their flags can be set
                    // in one pass.
                    var replies = ArrayList<VodCommentReply>()
                    for (comment in it.data.items) {
                        replies.addAll(comment.replies)
                    }
                    for (reply in replies) {
                        if (reply.hasLike) {
                            likeReplyViewModel.update(reply.id, true)
                        }
                        if (reply.canDeleteX) {
                            deleteReplyViewModel.update(reply.id, true)
                        }
                    }
                } else if (!isRefresh) {
                    adapter.showLoadFailed()
                }
            }
        // On a transport error a refresh shows the error state, and in both modes the line
        // selector is offered, whose choice retries from the first page.
        call.onError {
            if (isRefresh) {
                ComponentHolder.dataFetch++
                stateController.showError()
            }
            showLineSelector { setFullScreen(true) }
        }
        call.showProgressDialog(this, getString(R.string.common_loading))
    }

    private fun postComment(content: String, type: Int) {
        // Ignore repeated submits while a request is still running.
        if (!isPosting) {
            isPosting = true
            val call = ServiceLocator.getService(VodApi::class.java)
                .postComment(vodId, content, 0)
                .collectInActivity(this) {
                    if (it.isSuccess) {
                        setFullScreen(true)
                    }
                }
            // Runs whatever the result, so a failed post still lets the user submit again.
            call.onFinish { isPosting = false }
            call.onError(VodCommentDetailErrorHandler(this))
        }
    }

    private fun reply(content: String, replyId: String) {
        // Ignore repeated submits while a request is still running.
        if (!isReplying) {
            isReplying = true
            // The reply is sent against the target reply id chosen when the dialog was opened.
            val call = ServiceLocator.getService(VodApi::class.java)
                .reply(replyId, "", content, 0)
                .collectInActivity(this) {
                    if (it.isSuccess) {
                        setFullScreen(true)
                    }
                }
            call.onFinish { isReplying = false }
            call.onError(VodCommentDetailErrorHandler(this))
        }
    }

    companion object {
        /** The screen's delegated properties as its Java listeners read them (CommentsCallback, ActivityClickRouter). */
        @JvmField
        val propertyDelegates: Array<KProperty<Any>> = emptyArray()
    }
}

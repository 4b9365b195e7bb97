/*
 * Shows one video comment with its paged replies and lets the user reply. setupViews copies the
 * two intent extras into the detail view model, configures the list, footer and reply input, and
 * registers setFullScreen as both the state-layout retry and the load-more action.
 * setFullScreen(true) fetches the comment with its first reply page and switches the state layout
 * between content and error. setFullScreen(false) fetches the next page, using the adapter's tip
 * as the cursor. Every loaded page seeds the like and delete view models by reply id.
 */
package com.solrenix.film.video.ui.review

import android.net.Uri
import androidx.activity.viewModels
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvarix.ServiceLocator
import com.valdatia.ViewBindings
import com.api.VideoCommentApi
import com.core.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.databinding.ActivityVideoCommentDetailBinding
import com.net.util.DimensionUtils
import com.divider.LineDivider
import com.dalnodex.FooterPresenter
import com.peldero.LoadMoreAdapter
import com.navhelper.NavigationHelper
import com.ixsavo.httpcall.collectInActivity
import com.selbenor.ReplyDialog
import com.replystate.DeleteStateViewModel
import com.replystate.LikeStateViewModel
import com.helper.StringResources
import com.jalrodor.CdnRetryInterceptor
import com.pelvonix.ReviewViewModel
import com.router.Router
import com.rvtype.ViewItemType
import com.rvtype.itemViewBind
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentReply
import com.viewext.setClickListener

class VideoCommentDetailActivity : XuArchActivity(R.layout.activity_video_comment_detail) {

    /**
     * Resolved on first use, against the layout passed to the superclass constructor.
     */
    private val binding by lazy {
        ViewBindings.bind(this, "contentView()", ActivityVideoCommentDetailBinding::class.java)
    }
    private val detailViewModel by viewModels<ReviewViewModel>()
    private val likeViewModel by viewModels<LikeStateViewModel>()
    private val deleteViewModel by viewModels<DeleteStateViewModel>()
    /**
     * The dialog is created on the first showReplyTo call; its callback forwards the typed text
     * and the target id to reply.
     */
    @JvmField val replyInputLazy = lazy {
        ReplyDialog(this) { content, commentId ->
            reply(content, commentId)
        }
    }
    @JvmField val adapter = LoadMoreAdapter(
        ViewItemType(VideoCommentReply::class.java, ReplyView::class.java, ::itemViewBind)
    )

    /**
     * Posts against the current comment keyword. The commentId argument is whatever id the dialog
     * was opened with, which is empty when the bottom input bar opened it.
     */
    private fun reply(content: String, commentId: String) {
        ServiceLocator.getService(VideoCommentApi::class.java)
            .submitReply(detailViewModel.keyword, commentId, content)
            .collectInActivity(this@VideoCommentDetailActivity, ReplySubmitCallback(this))
            .onError(DetailActivityErrorHandler(this))
    }

    /**
     * Wraps lytState; being lazy, it reads binding only when a state change or the retry hookup
     * first needs it.
     */
    private val stateLazy = lazy { StatePresenter(0).forLayout(binding.lytState) }

    override fun setFullScreen(isRefresh: Boolean) {
        if (isRefresh) {
            // Clearing the tip first means a refresh never reuses a page cursor from an earlier
            // load.
            adapter.updateTip("")
            val call = ServiceLocator.getService(VideoCommentApi::class.java)
                .fetchDetail(detailViewModel.keyword, detailViewModel.source)
                .collectInActivity(this) {
                    if (isRefresh) {
                        // A response arrived, so the failure count starts over
                        CdnRetryInterceptor.logicFailCount = 0
                        if (it.isSuccess) {
                            stateLazy.value.showContent()
                        } else {
                            stateLazy.value.showError()
                            // On a failed result, the dialog's action reruns the full reload.
                            showLineDialog { setFullScreen(true) }
                        }
                    }
                    if (it.isSuccess) {
                        // The final has-more value comes from setItems below. For example, an
                        // empty next leaves no further page to request.
                        adapter.setHasMore(true)
                        binding.commentView.updateComment(it.data.comment)
                        // With zero replies the toolbar keeps whatever title it already had.
                        if (it.data.comment.replyCount > 0) {
                            binding.toolbar.title = StringResources.getString(this, R.string.common_comment_reply_count)
                                .format(it.data.comment.replyCount)
                        }
                        // The detail button gets a listener only when the response names a video.
                        if (it.data.video.id.isNotEmpty()) {
                            val deeplink = "video/detail?videoId=${it.data.video.id}"
                            binding.btnDetail.setClickListener {
                                val bundle = Bundle()
                                val uri = Uri.parse(deeplink)
                                val extras = NavigationHelper.createExtras("parse(uri)", uri)
                                Router.open(this, uri, bundle, null, extras)
                            }
                        }
                        // The next cursor is stored as the tip, and fetchReplies sends it on the
                        // next load-more.
                        adapter.updateTip(it.data.next)
                        adapter.setItems(it.data.replies, it.data.next.isNotEmpty(), isRefresh)
                        // Runs after setItems, so the like and delete state is keyed to the
                        // replies just shown.
                        it.data.replies.applyReplyState()
                    }
                }
            call.onError {
                if (isRefresh) {
                    // Only refresh failures raise this counter; the success path above resets it
                    // to zero.
                    CdnRetryInterceptor.logicFailCount++
                    stateLazy.value.showError()
                }
                showLineDialog { setFullScreen(true) }
            }
            call.showProgressDialog(this, getString(R.string.common_loading))
        } else {
            // Load-more path: adapter.tip holds the next value from the previous response.
            val call = ServiceLocator.getService(VideoCommentApi::class.java)
                .fetchReplies(detailViewModel.keyword, adapter.tip)
                .collectInActivity(this) {
                    if (it.isSuccess) {
                        adapter.setHasMore(true)
                        adapter.updateTip(it.data.next)
                        // Passing false as the refresh flag marks this as a follow-up page rather
                        // than the first one.
                        adapter.setItems(it.data.items, it.data.next.isNotEmpty(), isRefresh)
                        it.data.items.applyReplyState()
                    }
                }
            call.onError {
                // Unlike the refresh path, no retry action is passed here.
                showLineDialog(null)
            }
            call.showProgressDialog(this, getString(R.string.common_loading))
        }
    }

    /**
     * Only true flags are written, so a reply without a like or delete flag leaves any existing
     * state for its id unchanged.
     */
    private fun List<VideoCommentReply>.applyReplyState() {
        forEach {
            if (it.hasLike) {
                likeViewModel.setState(it.id, true)
            }
            if (it.canDeleteX) {
                deleteViewModel.setState(it.id, true)
            }
        }
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        stateLazy.value.presenter().onRetry = { setFullScreen(true) }
        binding.reply.root.setClickListener {
            // Opens the dialog with an empty reply id and nickname, unlike replyEvents below,
            // which supply both.
            replyInputLazy.value.showReplyTo("", "")
        }
        binding.reply.replyInputHint.text = getString(com.solrenix.film.video.R.string.common_reply_input_hit)
        binding.replyList.layoutManager = LinearLayoutManager(this)
        binding.replyList.itemAnimator = null
        binding.replyList.addItemDecoration(
            LineDivider(6).apply {
                // The divider starts 12dp in from the start edge, reaches the end edge, and is
                // 0.5dp thick.
                startInset = DimensionUtils.dpToPx(resources, 12f)
                endInset = 0f
                setDividerStyle(
                    DimensionUtils.dpToPx(resources, 0.5f),
                    0xFF333333.toInt()
                )
            }
        )
        binding.replyList.adapter = adapter
        adapter.setFooter(FooterPresenter(0, 15))
        // Paging stays off until the first successful response turns it on.
        adapter.setHasMore(false)
        adapter.setLoadMoreAction { setFullScreen(false) }
        // The "commentId" extra becomes keyword and "replyId" becomes source. A missing extra
        // becomes an empty string.
        detailViewModel.run {
            keyword = intent.getStringExtra("commentId") ?: ""
            source = intent.getStringExtra("replyId") ?: ""
        }
        // Each reply event opens the input dialog aimed at that specific reply and its author's
        // nickname.
        detailViewModel.replyEvents.observe(this) {
            replyInputLazy.value.showReplyTo(it.replyId, it.nickname)
        }
    }

    companion object {
        const val START_PAGE = 0
    }
}

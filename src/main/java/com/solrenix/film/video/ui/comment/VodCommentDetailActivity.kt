/*
 * Shows one comment with its paged replies and lets the user post replies to it. setupViews reads
 * the commentId and replyId extras into detailViewModel, wires the reply list to replyAdapter and
 * routes load-more to setFullScreen(false). setFullScreen(true) fetches the comment header plus
 * the first reply page, and setFullScreen(false) fetches the next page, using replyAdapter.tip as
 * the cursor. Both paths pass the loaded replies to applyReplyPermissions to seed like and delete
 * state. reply posts through CommentApi, guarded by the replyInFlight flag.
 */
package com.solrenix.film.video.ui.comment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import kotlin.reflect.KProperty
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.CommentApi
import com.app.httpcall.collectInActivity
import com.binder.ItemTypeBinder
import com.binder.itemViewBind
import com.jalnenor.viewBinding
import com.calnodor.ext.ClickListenerUtil
import com.ui.comment.DetailCallback
import com.ui.comment.VodReplyViewModel
import com.c.data.XuSimplePage
import com.common.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.common.ui.state.StateConfig
import com.databinding.ActivityVodCommentDetailBinding
import com.fenlenia.DividerItemDecoration
import com.quanerel.DeepLinkHandler
import com.selbenor.ReplyDialog
import com.dalnodex.FooterPresenter
import com.interaction.DeleteViewModel
import com.interaction.LikeViewModel
import com.peldero.LoadMoreAdapter
import com.jalrodor.CdnRetryInterceptor
import com.preference.BooleanPreference
import com.helper.StringResources
import com.route.parseUri
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.data.VodReplyEvent
import com.velvarix.ServiceLocator
import com.net.util.DimensionUtils

class VodCommentDetailActivity : XuArchActivity(R.layout.activity_vod_comment_detail) {
    /**
     * Read through the BooleanPreference delegate; it hides btnDetail in setupViews and makes
     * reply send source -1 instead of 0.
     */
    private val isFromCinema by BooleanPreference()
    private val binding by viewBinding<ActivityVodCommentDetailBinding>()
    private val detailViewModel by viewModels<VodReplyViewModel>()
    private val likeViewModel by viewModels<LikeViewModel>()
    private val deleteViewModel by viewModels<DeleteViewModel>()
    /**
     * The dialog is built on first use, either a tap on the reply bar or a reply event, and its
     * submit callback is reply(text, replyTarget).
     */
    @JvmField val replyInput = lazy { ReplyDialog(this, this::reply) }
    /**
     * Lazy because binding.lytState exists only once the layout is inflated; the first access
     * attaches the state config to it.
     */
    private val stateController by lazy { StateConfig(0).attach(binding.lytState) }
    /**
     * Set to true when a post starts; while true, reply ignores further submissions.
     */
    @JvmField var replyInFlight = false

    /**
     * Renders VodCommentReply items with ReplyView, and its tip field is the paging cursor:
     * cleared on refresh, then set to each response's next value.
     */
    @JvmField val replyAdapter = LoadMoreAdapter(
        ItemTypeBinder(VodCommentReply::class.java, ReplyView::class.java, ::itemViewBind)
    )

    /**
     * Only sets flags that are true and never clears any, so a reply marked liked or deletable
     * stays marked after a reload. For example, hasLike=true with canDeleteX=false calls only
     * setHasLike(id, true).
     */
    private fun applyReplyPermissions(activity: VodCommentDetailActivity, list: List<VodCommentReply>) {
        for (reply in list) {
            if (reply.hasLike) {
                activity.likeViewModel.setHasLike(reply.id, true)
            }
            if (reply.canDeleteX) {
                activity.deleteViewModel.setCanDelete(reply.id, true)
            }
        }
    }

    /**
     * With isRefresh true it loads the detail using searchText (commentId) and sortOrder
     * (replyId); with false it requests the next reply page after the current cursor.
     */
    override fun setFullScreen(isRefresh: Boolean) {
        if (isRefresh) {
            // Clears the cursor so that a refresh starts from the first page even when an earlier
            // page load left a cursor behind.
            replyAdapter.tip = ""
            val call = ServiceLocator.getService(CommentApi::class.java).getDetail(detailViewModel.searchText, detailViewModel.sortOrder).collectInActivity(this@VodCommentDetailActivity) { result ->
                    if (isRefresh) {
                        // Reset on any delivered detail response, success or not, while the
                        // onError path below increments it.
                        CdnRetryInterceptor.logicFailCount = 0
                        if (result.isSuccess) {
                            stateController.showContent()
                        } else {
                            stateController.showError()
                            // A non-success result shows the error state and a dialog whose action
                            // retries the full refresh.
                            showLineDialog { setFullScreen(true) }
                        }
                    }
                    if (result.isSuccess) {
                        replyAdapter.hasMore = true
                        val commentView = binding.commentView
                        val comment = result.data.comment
                        val commentBinding = commentView.binding
                        commentBinding.setCommentItem(comment)
                        commentBinding.contentText.isSelected = comment.hasLike
                        // The title changes only for a positive count; with zero replies the
                        // toolbar keeps its existing title.
                        if (result.data.comment.replyCount > 0) {
                            val bar = binding.toolbar
                            val context: Context = this@VodCommentDetailActivity
                            val s = java.lang.String.format(
                                StringResources.getLocalizedString(
                                    context,
                                    R.string.common_comment_reply_count
                                ), result.data.comment.replyCount
                            )
                            bar.setTitle(s)
                        }
                        // The click handler is attached only when the vod id is non-empty;
                        // visibility is decided separately from isFromCinema.
                        if (result.data.vod.id.length > 0) {
                            // An id of "42" gives "vod/detail?vodId=42", which is parsed into a
                            // Uri on each click and handed to DeepLinkHandler.
                            val s = "vod/detail?vodId=" + result.data.vod.id
                            val btnDetail = binding.btnDetail
                            ClickListenerUtil.setOnClick(btnDetail) {
                                val uri = Uri.parse(s)
                                val activityCallback = parseUri("parse(uri)", uri)
                                DeepLinkHandler.handleDeepLink(
                                    this@VodCommentDetailActivity,
                                    uri,
                                    Bundle(),
                                    null,
                                    activityCallback
                                )
                                Unit
                            }
                        }
                        replyAdapter.tip = result.data.next
                        // hasMore is true just above, but the second argument here decides it: an
                        // empty next cursor gives false, which ends paging.
                        replyAdapter.setItems(result.data.replies, result.data.next.length > 0, isRefresh)
                        applyReplyPermissions(this@VodCommentDetailActivity, result.data.replies)
                    }
                }
            call.onError { e ->
                if (isRefresh) {
                    // Counts failed detail loads; a later delivered response resets the count to
                    // 0.
                    CdnRetryInterceptor.logicFailCount++
                    stateController.showError()
                }
                // The dialog's action always retries with a full refresh.
                showLineDialog { setFullScreen(true) }
            }
            call.showProgressDialog(this@VodCommentDetailActivity, getString(R.string.common_loading))
        } else {
            // Uses the cursor stored from the previous response, so pages are requested in order.
            val call = ServiceLocator.getService(CommentApi::class.java)
                .getReplies(detailViewModel.searchText, replyAdapter.tip).collectInActivity(this@VodCommentDetailActivity) { page: XuSimplePage<VodCommentReply> ->
                    if (page.isSuccess) {
                        replyAdapter.hasMore = true
                        replyAdapter.tip = page.data.next
                        replyAdapter.setItems(
                            page.data.items,
                            page.data.next.length > 0,
                            isRefresh
                        )
                        applyReplyPermissions(this@VodCommentDetailActivity, page.data.items)
                    }
                }
            // The page error dialog has no retry action, and tip stays unchanged, so the next
            // load-more requests the same page again.
            call.onError { e ->
                showLineDialog(null)
            }
            call.showProgressDialog(this@VodCommentDetailActivity, getString(R.string.common_loading))
        }
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The retry button in the state layout reloads the whole screen, not just the next page.
        stateController.presenter.retryListener = View.OnClickListener { setFullScreen(true) }
        val replyRoot = binding.reply.root
        ClickListenerUtil.setOnClick(replyRoot) {
            // Empty target and nickname address the reply to the comment itself rather than to one
            // of its replies.
            replyInput.value.showReplyTo("", "")
            Unit
        }
        val btnDetail = binding.btnDetail
        btnDetail.visibility =
            if (isFromCinema) View.GONE else View.VISIBLE
        binding.reply.hint.text = getString(R.string.common_reply_input_hit)
        val listView = binding.listView
        listView.layoutManager = LinearLayoutManager(this)
        binding.listView.itemAnimator = null
        // The divider is 0.5dp high, inset 15dp at the start and 0 at the end.
        val divider = DividerItemDecoration(6)
        val insetDp = 15f
        val resources = resources
        divider.startInset = DimensionUtils.dpToPx(
            resources,
            insetDp
        )
        divider.endInset = 0.0f
        val dividerHeightDp = 0.5f
        val dividerResources = resources
        divider.setDividerStyle(
            DimensionUtils.dpToPx(
                dividerResources,
                dividerHeightDp
            ), -13421773
        )
        listView.addItemDecoration(divider)
        binding.listView.adapter = replyAdapter
        replyAdapter.setFooterFactory(FooterPresenter(0, 15))
        // Paging stays off until the first successful detail response sets hasMore, so the footer
        // cannot trigger a page load before the header loads.
        replyAdapter.hasMore = false
        replyAdapter.setLoadMoreAction {
            setFullScreen(false)
        }
        val intent = intent
        val commentId = intent.getStringExtra("commentId")
        // Missing extras become empty strings, so both request parameters are never null.
        detailViewModel.searchText = commentId ?: ""
        val replyId = intent.getStringExtra("replyId")
        detailViewModel.sortOrder = replyId
            ?: ""
        val sentReplyLive = detailViewModel.replyEvent
        // Fired by reply items in the list, this opens the dialog addressed to that reply's id and
        // nickname.
        val onReplyEvent = { event: VodReplyEvent ->
            replyInput.value.showReplyTo(event.replyId, event.nickname)
            Unit
        }
        sentReplyLive.observe(this, DetailCallback(0, onReplyEvent))
    }

    private fun reply(text: String, replyTarget: String) {
        // Drops repeated submits while a post is pending; the flag is set before the request
        // starts.
        if (!replyInFlight) {
            replyInFlight = true
            // -1 when opened from the cinema screen, 0 otherwise
            val source = if (isFromCinema) -1 else 0
            // The comment id comes from searchText, and replyTarget is empty when replying to the
            // comment itself; success, completion and error are each handled by separate objects
            // given this activity.
            val call = ServiceLocator.getService(CommentApi::class.java).postReply(detailViewModel.searchText, replyTarget, text, source).collectInActivity(this, DetailReplyCallback(this))
            call.onComplete(ResetReplyFlagAction(this))

            call.onError(VodCommentDetailErrorHandler(this))
        }
    }

    companion object {
        /** The screen's delegated properties as its Java listeners read them (DetailCallback). */
        @JvmField
        val commentAdapter: Array<KProperty<Any>> = emptyArray()
    }
}

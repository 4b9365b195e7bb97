/*
 * Shows the comments for one video, loaded page by page from VideoApi.getComments with a cursor
 * kept in commentAdapter.nextKey. A refresh (fromTop) resets that cursor and switches the state
 * layout between content and error, while later calls append pages. Each successful page marks
 * liked and deletable comments and replies in four activity-scoped view models. A successful post
 * or reply, or an "eventUpdateReplyVideo" event, reloads the list from the top. setupViews wires
 * the retry, load-more, reply and post handlers.
 */
package com.solrenix.film.video.ui.review

import androidx.activity.viewModels
import com.adapter.XuRecyclerAdapter
import com.video.api.VideoApi
import com.prinolix.ui.CommentPageBinding
import com.fenlenia.DividerItemDecoration
import com.quatabex.StringBundleProperty
import com.dialog.CommentPostDialogPresenter
import com.dialog.ReplyCommentDialogPresenter
import com.event.observeEvent
import com.dalnodex.FooterPresenter
import com.net.httpcall.httpRequest
import com.jalrodor.CdnRetryInterceptor
import com.presenter.XuSingleTypePresenter
import com.presenter.itemViewBind
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommentEvent
import com.solrenix.film.video.data.VideoCommentItem
import com.velvarix.ServiceLocator
import com.util.dpToPx
import com.videodetail.VideoViewModel
import com.viewbinding.viewBinding
import com.viewmodel.CommentDeleteViewModel
import com.viewmodel.CommentLikeViewModel
import com.viewmodel.VideoReplyDeleteViewModel
import com.viewmodel.VideoReplyLikeViewModel
import com.xu.http.showLoading
import com.c.ui.arch.XuArchActivity
import com.xu.ui.state.SimpleStateViewPresenter
import java.util.ArrayList

class VideoCommentsActivity : XuArchActivity(R.layout.activity_video_comments) {

    /**
     * Sent with getComments and sendComment; reply uses comment keys instead.
     */
    private val videoId: String by StringBundleProperty()
    private val binding by viewBinding<CommentPageBinding>()
    private val commentViewModel by viewModels<VideoViewModel>()
    private val likeViewModel by viewModels<CommentLikeViewModel>()
    private val deleteViewModel by viewModels<CommentDeleteViewModel>()
    private val replyLikeViewModel by viewModels<VideoReplyLikeViewModel>()
    private val replyDeleteViewModel by viewModels<VideoReplyDeleteViewModel>()
    @JvmField val commentAdapter = XuRecyclerAdapter(
        XuSingleTypePresenter(
            VideoCommentItem::class.java,
            CommentItemView::class.java,
            ::itemViewBind
        )
    )
    private val loadedComments = ArrayList<VideoCommentItem>()
    /**
     * Deferred until first use because it needs binding.lytState.
     */
    private val stateLayoutHelper = lazy {
        SimpleStateViewPresenter(0).forLayout(binding.lytState)
    }
    /**
     * Built on first use; the dialog hands the entered text to postComment.
     */
    @JvmField val postCommentPresenter = lazy {
        CommentPostDialogPresenter(this@VideoCommentsActivity, ::postComment)
    }

    @JvmField val replyPresenter = lazy {
        ReplyCommentDialogPresenter(this@VideoCommentsActivity, ::reply)
    }

    /**
     * fromTop true reloads the first page and drives the state layout; false fetches the next page
     * with the stored cursor.
     */
    override fun onLoadMoreRequested(fromTop: Boolean) {
        if (fromTop) {
            // Reset before the request is built; load-more calls keep the key from the last page.
            commentAdapter.nextKey = ""
        }
        val api = ServiceLocator.getService(VideoApi::class.java)
        val request = httpRequest(api.getComments(videoId, commentAdapter.nextKey), this) { result ->
            if (fromTop) {
                // a successful refresh resets the shared retry counter
                CdnRetryInterceptor.logicFailCount = 0
                if (result.isSuccess) {
                    stateLayoutHelper.value.showContent()
                } else {
                    stateLayoutHelper.value.showError()
                    showErrorRetry {
                        onLoadMoreRequested(true)
                    }
                }
            }
            // The cursor is stored before the page is added, so the next load-more call continues
            // from it. A page whose next is empty reports no more pages to the adapter, and
            // fromTop tells the adapter to reset rather than append.
            if (result.isSuccess) {
                commentAdapter.hasMoreEnabled = true
                commentAdapter.nextKey = result.data.next
                commentAdapter.addOrReset(result.data.items, result.data.next.isNotEmpty(), fromTop)
                loadedComments.addAll(result.data.items)
                // Only true flags are pushed; a false flag never clears a state set by an earlier
                // page.
                for (item in result.data.items) {
                    if (item.hasLike) {
                        likeViewModel.update(item.id, true)
                    }
                    if (item.canDeleteX) {
                        deleteViewModel.update(item.id, true)
                    }
                }
                // Replies of every comment on the page are flattened into one list and marked the
                // same way.
                for (reply in result.data.items.flatMap { comment -> comment.replies }) {
                    if (reply.hasLike) {
                        replyLikeViewModel.update(reply.id, true)
                    }
                    if (reply.canDeleteX) {
                        replyDeleteViewModel.update(reply.id, true)
                    }
                }
            }
        }
        // Only a failed refresh counts toward the shared retry counter and shows the error state.
        // The retry offered always reloads from the top, even when a later page failed.
        request.onError {
            if (fromTop) {
                CdnRetryInterceptor.logicFailCount++
                stateLayoutHelper.value.showError()
            }
            showErrorRetry {
                onLoadMoreRequested(true)
            }
        }
        // Shows a loading indicator tied to this request.
        showLoading(request, this, getString(R.string.common_loading))
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        // The error state's retry button reloads the first page.
        stateLayoutHelper.value.errorState().onRetry = {
            onLoadMoreRequested(true)
        }
        // Divider is 0.5dp in a dark gray, inset 12dp at the end and none at the start.
        binding.listView.addItemDecoration(DividerItemDecoration(4).apply {
            setDividerStyle(resources.dpToPx(.5f), 0xff333333.toInt())
            endInset = resources.dpToPx(12f)
            startInset = 0f
        })
        binding.listView.adapter = commentAdapter
        binding.listView.itemAnimator = null

        commentAdapter.setEmptyPresenter(FooterPresenter(R.string.common_comment_empty_yet))
        // Stays off until the first successful page turns it on.
        commentAdapter.hasMoreEnabled = false
        commentAdapter.setOnLoadMore {
            onLoadMoreRequested(false)
        }
        // An event with an empty commentId opens no reply dialog.
        commentViewModel.commentEvent.observe(this@VideoCommentsActivity) { event: VideoCommentEvent ->
            if (event.commentId.isNotEmpty()) {
                replyPresenter.value.showReplyTo(event.commentId, event.nickname)
            }
        }
        binding.commentBinding.root.setOnClickListener {
            postCommentPresenter.value.showDialog()
        }
        // Another screen signals a reply change; the whole list reloads.
        observeEvent(this@VideoCommentsActivity, "eventUpdateReplyVideo") { _: String ->
            onLoadMoreRequested(fromTop = true)
        }
    }

    /**
     * sendReal is not passed to sendComment; it is only carried into the retry. On success the
     * list reloads and the dialog closes; on error the dialog stays open and a retry resends the
     * same text.
     */
    private fun postComment(comment: String, sendReal: Int) {
        val api = ServiceLocator.getService(VideoApi::class.java)
        httpRequest(api.sendComment(videoId, comment), this) {
            if (it.isSuccess) {
                onLoadMoreRequested(fromTop = true)
                postCommentPresenter.value.hideDialog()
            }
        }.onError {
            showErrorRetry {
                postComment(comment, sendReal)
            }
        }
    }

    /**
     * Sends key, an empty string and parentKey to replyComment. Success reloads the list and
     * closes the reply dialog; failure offers a retry with the same arguments.
     */
    private fun reply(parentKey: String, key: String) {
        httpRequest(ServiceLocator.getService(VideoApi::class.java).replyComment(key, "", parentKey), this) {
            if (it.isSuccess) {
                onLoadMoreRequested(fromTop = true)
                replyPresenter.value.hideDialog()
            }
        }.onError {
            showErrorRetry {
                reply(parentKey, key)
            }
        }
    }

    companion object {
        /** Read (and not used) by the shared Java click listeners (com.listeners, com.callatra.sections). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

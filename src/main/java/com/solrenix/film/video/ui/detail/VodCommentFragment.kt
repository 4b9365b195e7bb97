/*
 * Shows a paged list of comments for one video, fetched from VideoApi through collectInFragment
 * and fed into a LoadMoreAdapter. setupViews wires the state view, divider, pull-to-refresh,
 * load-more and a bus topic, and retry, load-more and the topic each call onVisibilityChanged:
 * true starts the list again, false continues it. The adapter's tip is sent as the page cursor and
 * replaced by each response's next value. Every successful page also publishes the comment count
 * and marks like and delete flags for comments and replies in view models shared across the
 * activity.
 */
package com.solrenix.film.video.ui.detail

import androidx.fragment.app.activityViewModels
import com.app.httpcall.collectInFragment
import com.peldero.LoadMoreAdapter
import com.api.VideoApi
import com.prinolix.ui.CommentPageBinding3
import com.app.core.BundleCreator
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StateConfig
import com.velvinia.episodes.RefreshListener
import com.velvinia.episodes.ReloadConsumer
import com.clicks.setOnClick
import com.ui.comment.VodReplyViewModel
import com.commentstate.CommentDeleteViewModel
import com.commentstate.CommentLikeViewModel
import com.commentstate.ReplyDeleteViewModel
import com.commentstate.ReplyLikeViewModel
import com.fenlenia.ListDividerDecoration
import com.dimension.dpToPx
import com.velmetia.TopicBus
import com.dalnodex.FooterPresenter
import com.itemtype.ViewItemType as ItemType
import com.itemtype.itemViewBind
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommentItem
import com.solrenix.film.video.data.VodCommentReply
import com.solrenix.film.video.ui.comment.CommentItemView
import com.velvarix.ServiceLocator
import com.viewbinding.ViewBindingFactory

class VodCommentFragment : LineItemFragment(R.layout.fragment_vod_comment) {

    /**
     * Built lazily from requireView, so it must not be touched before the view exists; setupViews
     * is its first use.
     */
    private val binding by lazy { ViewBindingFactory.bind(CommentPageBinding3::class.java, requireView()) }
    /**
     * These activityViewModels are scoped to the host activity, so other screens in it see the
     * same count and like or delete state.
     */
    val commentViewModel: VodDetailViewModel2 by activityViewModels()
    val vodDetailViewModel: VodReplyViewModel by activityViewModels()
    val commentLikeViewModel: CommentLikeViewModel by activityViewModels()
    val commentDeleteViewModel: CommentDeleteViewModel by activityViewModels()
    val replyLikeViewModel: ReplyLikeViewModel by activityViewModels()
    val replyDeleteViewModel: ReplyDeleteViewModel by activityViewModels()
    val commentAdapter = LoadMoreAdapter(
        ItemType(VodCommentItem::class.java, CommentItemView::class.java, ::itemViewBind)
    )
    /**
     * Attaches to lytState on first access, which happens in setupViews.
     */
    private val stateHelper by lazy { StateConfig(0).attach(binding.lytState) }

    override fun setupViews() {
        with(binding) {
            lytState.layoutTransition.setAnimateParentHierarchy(false)
            // A retry always reloads from the start rather than continuing the list.
            stateHelper.presenter.onRetry = { onVisibilityChanged(true) }
            stateHelper.showLoading()
            pagerList.addItemDecoration(
                ListDividerDecoration(4).apply {
                    setDividerStyle(resources.dpToPx(0.5f), 0xFF333333.toInt())
                    startInset = resources.dpToPx(15f)
                    endInset = 0f
                }
            )
            pagerList.adapter = commentAdapter
            pagerList.itemAnimator = null
            refreshLayout.setOnRefreshListener(RefreshListener(this@VodCommentFragment))
            lytComment.setOnClick {
                // Taps are ignored until the video detail has been loaded into commentViewModel.
                if (commentViewModel.vodDetail == null) return@setOnClick
                BundleCreator.registerDefault(vodDetailViewModel.anyLive)
            }
            adBanner.setPageKey("vodDetail")
            commentAdapter.setFooterFactory(FooterPresenter(R.string.common_comment_empty_yet, 14))
            // Stays false until a successful page turns it on.
            commentAdapter.setHasMore(false)
            // Passing false keeps the stored tip, so the next request continues from the last
            // cursor.
            commentAdapter.setLoadMoreAction { onVisibilityChanged(false) }
            commentViewModel.episodeRefresh.observe(this@VodCommentFragment, ReloadConsumer(this@VodCommentFragment))
            // A reply-update event on this topic reloads the whole list.
            TopicBus.observeTopic<String>(this@VodCommentFragment, "eventUpdateReplyVod") {
                onVisibilityChanged(true)
            }
        }
    }

    override fun onVisibilityChanged(refresh: Boolean) {
        if (refresh) {
            // Clears the stored cursor before it is read into the request below, so a refresh does
            // not reuse the previous page's next value.
            commentAdapter.setTip("")
        }
        collectInFragment(ServiceLocator.getService(VideoApi::class.java).fetchComments(commentViewModel.vodId, commentAdapter.tip, ""), this) { commentList ->
                if (refresh) {
                    // Any refresh response, success or not, resets this shared counter. For
                    // example, three failed refreshes raise it to 3, and the next answered refresh
                    // sets it back to 0.
                    CdnRetryInterceptor.logicFailCount = 0
                    if (commentList.isSuccess) {
                        stateHelper.showContent()
                    } else {
                        stateHelper.showError()
                        showDialog { onVisibilityChanged(true) }
                    }
                }
                // Runs for both refreshes and load-more pages.
                if (commentList.isSuccess) {
                    vodDetailViewModel.countLive.post(commentList.data.vod.commentCount)
                    commentAdapter.setHasMore(true)
                    commentAdapter.setTip(commentList.data.next)
                    // The second argument is true only when next is non-empty, and refresh is
                    // passed through unchanged.
                    commentAdapter.setItems(
                        commentList.data.items,
                        commentList.data.next.isNotEmpty(),
                        refresh
                    )
                    // Only true flags are written, so a flag set by an earlier page is never
                    // cleared here.
                    commentList.data.items.forEach {
                        if (it.hasLike) {
                            commentLikeViewModel.setLike(it.id, true)
                        }
                        if (it.canDeleteX) {
                            commentDeleteViewModel.setCanDelete(it.id, true)
                        }
                    }
                    // Gather the replies of all loaded comments
                    val replies = ArrayList<VodCommentReply>()
                    // Replies come nested in each comment, so they are flattened in comment order
                    // before their flags are set.
                    commentList.data.items.forEach {
                        replies.addAll(it.replies)
                    }
                    replies.forEach {
                        if (it.hasLike) {
                            replyLikeViewModel.setLike(it.id, true)
                        }
                        if (it.canDeleteX) {
                            replyDeleteViewModel.setCanDelete(it.id, true)
                        }
                    }
                }
            }.onError {
                // Failures while loading more pages show nothing; only a refresh shows the error
                // state and a retry dialog.
                if (refresh) {
                    // Only a failed request raises the counter; a response whose isSuccess is
                    // false does not.
                    CdnRetryInterceptor.logicFailCount++
                    stateHelper.showError()
                    showDialog { onVisibilityChanged(true) }
                }
            }.onFinally {
                // Runs after both success and error, so the pull-to-refresh indicator always
                // stops.
                binding.refreshLayout.finishRefresh()
            }
    }

    companion object {
        /** Read by the page's Java listeners (RefreshListener, ReloadConsumer) before they call it. */
        @JvmField
        val placeholderIndex = 0
    }
}

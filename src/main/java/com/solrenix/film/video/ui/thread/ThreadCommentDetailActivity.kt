/*
 * Shows one thread comment with its paged replies and lets the user reply to it. setupViews wires
 * the toolbar, reply bar, divider list and paging footer, and copies commentId and replyId from
 * the intent into ThreadCommentViewModel. setFullScreen is the only loader: true fetches the
 * comment detail with its first replies, false fetches the next reply page. adapter.tip holds the
 * paging cursor that both paths share. reply posts through ThreadApi and then reloads with a
 * refresh, and syncReplyStates copies the like and delete flags of loaded replies into the shared
 * view models.
 */
package com.solrenix.film.video.ui.thread

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.httpcall.collectInActivity
import com.peldero.LoadMoreAdapter
import com.api.ThreadApi
import com.jalnenor.viewBinding
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateConfig
import com.click.setOnClick
import com.databinding.ActivityThreadCommentDetailBinding
import com.fenlenia.LineItemDecoration
import com.selbenor.ReplyDialog
import com.dimension.dpToPx
import com.extra.StringExtra
import com.dalnodex.FooterPresenter
import com.itembind.ItemType
import com.itembind.itemViewBind
import com.line.lineFailCount
import com.navigation.NavigationCallback
import com.network.createService
import com.reply.DeleteViewModel
import com.reply.LikeViewModel
import com.zalroren.resString
import com.router.navigate
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadCommentReply
import com.thread.ThreadCommentViewModel

class ThreadCommentDetailActivity : XuArchActivity(R.layout.activity_thread_comment_detail) {

    private val bindingLazy: ActivityThreadCommentDetailBinding by viewBinding()

    private val viewModelLazy: ThreadCommentViewModel by viewModels()
    private val likeViewModelLazy: LikeViewModel by viewModels()
    private val deleteViewModelLazy: DeleteViewModel by viewModels()

    /**
     * A value of "1" hides the thread detail button in setupViews; the default is "".
     */
    private val isFrom: String by StringExtra("", 2)

    /**
     * The dialog is built on first access, and each reply it submits goes to reply with the target
     * reply id and the text.
     */
    @JvmField val replyInputLazy = lazy {
        ReplyDialog(this, ::reply)
    }

    @JvmField val replyAdapter = LoadMoreAdapter(
        ItemType(ThreadCommentReply::class.java, ReplyView::class.java, ::itemViewBind),
    )

    private val stateHelperLazy by lazy {
        StateConfig(0).build(bindingLazy.lytState)
    }

    override fun setupViews() {
        setupSystemBars()
        bindingLazy.toolbar.setNavigationOnClickListener { finish() }
        // Retrying from the error state runs a full refresh, not a load-more.
        stateHelperLazy.presenter.onRetry = { setFullScreen(true) }

        // Empty id and nickname are passed, so a reply sent from the bottom bar posts with an
        // empty replyId.
        bindingLazy.reply.root.setOnClick {
            replyInputLazy.value.showReplyTo("", "")
        }
        bindingLazy.btnDetail.apply {
            visibility =
                if (isFrom == "1")
                    View.GONE else View.VISIBLE
        }
        bindingLazy.reply.hint.let {
            it.text = getString(R.string.common_reply_input_hit)
        }

        // Setup RecyclerView with divider
        bindingLazy.list.layoutManager = LinearLayoutManager(this)
        // With no item animator, rows are not animated when setItems swaps in new pages.
        bindingLazy.list.itemAnimator = null
        bindingLazy.list.addItemDecoration(
            LineItemDecoration(6).apply {
                // The divider starts 12dp from the left edge and has no right inset; it is drawn
                // 0.5dp thick in opaque 0xFF333333.
                startInset = dpToPx(resources, 12f)
                endInset = 0.toFloat()
                setDividerStyle(dpToPx(resources, 0.5f), 0xFF333333.toInt(),)
            },
        )
        bindingLazy.list.adapter = replyAdapter

        // Setup pagination
        replyAdapter.setFooterFactory(FooterPresenter(0, 15))
        // This stays false until a successful response sets it, so paging depends on a detail load
        // having succeeded.
        replyAdapter.hasMore = false
        // Load-more requests the next reply page, using adapter.tip as the cursor.
        replyAdapter.setLoadMoreAction {
            setFullScreen(false)
        }

        // Extract args
        with(viewModelLazy) {
            // Missing extras become "" and are sent to the API as they are.
            commentId = intent.getStringExtra("commentId") ?: ""
            replyId = intent.getStringExtra("replyId") ?: ""
        }

        // A reply event from the view model opens the dialog addressed to that reply's id and
        // nickname.
        viewModelLazy.replyEvents.observe(this) { event ->
            replyInputLazy.value.showReplyTo(event.replyId, event.nickname)
        }
    }

    /** The page's load (setFullScreen), under the name com.ui.listener.PlayerClickAction calls. */
    fun loadData(isRefresh: Boolean) = setFullScreen(isRefresh)

    override fun setFullScreen(isRefresh: Boolean) {
        val adapter = replyAdapter
        if (isRefresh) {
            // Clearing the cursor makes paging restart after the first page.
            adapter.tip = ""
            // Initial load: full detail (comment + thread + replies)
            val call = createService(ThreadApi::class.java)
                .getCommentDetail(viewModelLazy.commentId, viewModelLazy.replyId)
                .collectInActivity(this) { r ->
                    if (isRefresh) {
                        // Any response resets the line failure counter.
                        lineFailCount = 0
                        // Any success shows the content, and a failure shows the error state plus
                        // a line dialog that retries the refresh.
                        r.isSuccess.let { hasContent ->
                            if (hasContent) stateHelperLazy.showContent() else {
                                stateHelperLazy.showError()
                                showLineDialog { setFullScreen(true) }
                            }
                        }
                    }
                    if (r.isSuccess) {
                        adapter.hasMore = true

                        val h = bindingLazy.comment
                        val d = h.binding
                        d.threadCommentItem = r.data.comment
                        d.nameText.isSelected = r.data.comment.hasLike
                        val toolbar = bindingLazy.toolbar

                        // With a count of 0 the toolbar keeps its layout title.
                        if(r.data.comment.replyCount > 0){
                            toolbar.title = String.format(resString(R.string.common_comment_reply_count), r.data.comment.replyCount)
                        }

                        // The button is wired only for a non-empty thread id; for example, id "42"
                        // on a video gives "thread/clipDetail?threadId=42".
                        r.data.thread.id.takeIf { it.isNotEmpty() }?.let { tid ->
                            val url = if (r.data.thread.isVideo) {
                                "thread/clipDetail?threadId=${tid}"
                            } else {
                                "thread/articleDetail?threadId=${tid}"
                            }
                            bindingLazy.btnDetail.setOnClick{
                                val bundle = Bundle()
                                val uri = Uri.parse(url)
                                navigate(this, uri, bundle, null, NavigationCallback())
                            }
                        }

                        // An empty next cursor tells setItems that no more pages exist.
                        adapter.tip = r.data.next
                        adapter.setItems(r.data.replies,  r.data.next.isNotEmpty(), isRefresh)
                        syncReplyStates(r.data.replies)
                    }
                }
            // Transport errors raise lineFailCount, while any response resets it to 0.
            call.onError {
                if (isRefresh) {
                    lineFailCount++
                    stateHelperLazy.showError()
                    showLineDialog { setFullScreen(true) }
                }
            }
            call.showProgressDialog(this, getString(R.string.common_loading))

        } else {
            // Load more: only replies
            val call = createService(ThreadApi::class.java)
                .getReplies(viewModelLazy.commentId, adapter.tip)
                .collectInActivity(this) { page ->
                    if (page.isSuccess) {
                        // isRefresh is false here, so setItems gets false for its third argument.
                        adapter.hasMore = true
                        adapter.tip = page.data.next
                        adapter.setItems(page.data.items, page.data.next.isNotEmpty(), isRefresh)
                        syncReplyStates(page.data.items)
                    } else {
                        // A failed page shows the line dialog with no retry action.
                        showLineDialog(null)
                    }
                }
            call.onError {
                showLineDialog(null)
            }
            call.showProgressDialog(this, getString(R.string.common_loading))
        }
    }

    /**
     * On any response the whole page reloads through setFullScreen(true), which resets the cursor
     * and list.
     */
    private fun reply(replyId: String, content: String) {
        createService(ThreadApi::class.java)
            .replyComment(viewModelLazy.commentId, content, replyId)
            .collectInActivity(this) { setFullScreen(true) }
            .onError { showLineDialog(null) }
    }

    /**
     * Only true flags are pushed, so a reply whose hasLike or canDeleteX is false leaves its
     * earlier state in the view models untouched.
     */
    private fun syncReplyStates(replies: List<ThreadCommentReply>) {
        for (r in replies) {
            if (r.hasLike) {
                likeViewModelLazy.updateLike(r.id, true)
            }
            if (r.canDeleteX) {
                deleteViewModelLazy.updateDelete(r.id, true)
            }
        }
    }

}

/*
 * Shows an article's comments in a paged list and lets the user post comments and replies.
 * setFullScreen requests a page, using the adapter's tip as the cursor. loadCommentsCallback
 * passes the items to the adapter and sends the true like and delete flags of each comment and
 * reply to the shared view models. loadFailure handles request errors. A successful post, the
 * retry button and the "eventUpdateReplyArticle" topic each reload the list from the first page
 * through setFullScreen(true).
 */
package com.solrenix.film.video.ui.article

import androidx.activity.viewModels
import com.app.httpcall.collectInActivity
import com.api.ArticleApi
import com.prinolix.ui.ListScreenBinding
import com.c.data.XuSimpleResult
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.ixleza.ArticleViewModel
import com.commentstate.CommentDeleteViewModel
import com.commentstate.CommentLikeViewModel
import com.commentstate.ReplyDeleteViewModel
import com.commentstate.ReplyLikeViewModel
import com.fenlenia.LineItemDecoration
import com.selbenor.CommentDialog
import com.selbenor.ReplyDialog
import com.dimens.spToPx
import com.emptyview.EmptyFooter
import com.velmetia.EventBus
import com.extras.ExtraDelegate
import com.itemtype.ItemType
import com.itemtype.itemViewBind
import com.monitor.FailureCounter
import com.peldero.LoadMoreAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentItem
import com.solrenix.film.video.data.ArticleCommentList
import com.solrenix.film.video.data.ArticleCommentReply
import com.velvarix.ServiceLocator
import com.viewbinding.viewBinding

class ArticleCommentsActivity : XuArchActivity(R.layout.activity_article_comments) {

    private val binding: ListScreenBinding by viewBinding()
    private val commentViewModel: ArticleViewModel by viewModels()
    private val likeViewModel: CommentLikeViewModel by viewModels()
    private val deleteViewModel: CommentDeleteViewModel by viewModels()
    private val replyLikeViewModel: ReplyLikeViewModel by viewModels()
    private val replyDeleteViewModel: ReplyDeleteViewModel by viewModels()

    /**
     * Read through ExtraDelegate, and sent with every page request and with each new top-level
     * comment.
     */
    private val articleId: String by ExtraDelegate()

    /**
     * The dialog is created on the first .value access; its callback is postComment.
     */
    @JvmField val commentAdapter = lazy {
        CommentDialog(this, ::postComment)
    }


    /**
     * Created on the first .value access; the dialog's callback is reply, which takes the comment
     * id and the reply text.
     */
    @JvmField val replyAdapter = lazy {
        ReplyDialog(this, ::reply)
    }


    @JvmField val listAdapter = LoadMoreAdapter(
        ItemType(
            ArticleCommentItem::class.java,
            CommentItemView::class.java,
            ::itemViewBind
        )
    )


    /**
     * Gets the items of each successful page, appended in load order.
     */
    private val loadedItems = ArrayList<Any>()

    private val stateController by lazy { StatePresenter(0).forLayout(binding.lytState) }


    /**
     * On a refresh the tip is cleared, so the request starts from the first page. Otherwise it
     * holds the previous response's next value. For example, if page one returns next "abc", the
     * next load-more sends "abc".
     */
    override fun setFullScreen(isRefresh: Boolean) {
        if (isRefresh) {
            listAdapter.setTip("")
        }
        val call = ServiceLocator.getService(ArticleApi::class.java).getComments(articleId, listAdapter.tip)
            .collectInActivity(this) {
                loadCommentsCallback(isRefresh, it)
            }
        call.onError {
            loadFailure(isRefresh, it)
        }
        call.showProgressDialog(this, getString(R.string.common_loading))
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        stateController.settings().onRetry = {
            reloadAction()
        }
        val divider = LineItemDecoration(4).apply {
            setDividerStyle(resources.spToPx(0.5f), 0xff333333.toInt())
            startInset = resources.spToPx(12f)
            endInset = 0f
        }
        binding.list.addItemDecoration(divider)
        binding.list.adapter = listAdapter
        binding.list.itemAnimator = null
        listAdapter.setFooterFactory(EmptyFooter(R.string.common_comment_empty_yet, 14))
        // Load-more stays off until the first successful response turns it on.
        listAdapter.setLoadMoreStatus(false)
        listAdapter.setLoadMoreAction {
            setFullScreen(false)
        }
        // Only events that carry a non-empty commentId open the reply dialog.
        commentViewModel.commentEvents.observe(this) { event ->
            if (event.commentId.isNotEmpty()) {
                replyAdapter.value.showReplyTo(event.commentId, event.nickname)
            }
        }
        binding.commentBinding.replyButton.setOnClickListener {
            commentAdapter.value.show()
        }
        // Any message on this topic reloads the list from the first page.
        EventBus.observeTopic<String>(this, "eventUpdateReplyArticle") {
            setFullScreen(true)
        }
    }

    private fun loadCommentsCallback(
        isRefresh: Boolean,
        result: XuSimpleResult<ArticleCommentList>
    ) {
        // Only refreshes switch the state layout. A failed load-more shows the adapter's
        // load-failed footer instead.
        if (isRefresh) {
            // a refresh that got an answer resets the failure count
            FailureCounter.count = 0
            if (result.isSuccess) {
                stateController.showContent()
            } else {
                stateController.showError()
                // The dialog's action retries from the first page, not from the current tip.
                showLineDialog { setFullScreen(true) }
            }
        }
        if (result.isSuccess) {
            listAdapter.setLoadMoreStatus(true)
            // The cursor for the next load-more. An empty next sets the has-more argument of
            // setItems to false, which marks the end of the list.
            listAdapter.setTip(result.data.next)
            listAdapter.setItems(
                result.data.items,
                result.data.next.isNotEmpty(),
                isRefresh
            )
            loadedItems.addAll(result.data.items)
            // Only true flags are sent. A false flag leaves the view model's existing entry for
            // that id unchanged.
            result.data.items.forEach {
                if (it.hasLike) {
                    likeViewModel.update(it.id, true)
                }
                if (it.canDeleteX) {
                    deleteViewModel.update(it.id, true)
                }
            }
            // Replies from every comment on the page are gathered here before their flags are
            // sent.
            val replies = ArrayList<ArticleCommentReply>()
            result.data.items.forEach {
                replies.addAll(it.replies)
            }
            replies.forEach { reply ->
                if (reply.hasLike) {
                    replyLikeViewModel.update(reply.id, true)
                }
                if (reply.canDeleteX) {
                    replyDeleteViewModel.update(reply.id, true)
                }
            }
        } else if (!isRefresh) {
            listAdapter.showLoadFailed()
        }
    }

    /**
     * Runs when the request itself errors, not when a result comes back unsuccessful. A refresh
     * error raises FailureCounter.count, which the next refresh that gets an answer resets to 0.
     * The dialog appears for both refreshes and load-mores.
     */
    private fun loadFailure(isRefresh: Boolean, e: Throwable) {
        if (isRefresh) {
            FailureCounter.count++
            stateController.showError()
        }
        showLineDialog { setFullScreen(true) }
    }

    private fun reloadAction() {
        setFullScreen(true)
    }

    /**
     * Sends the reply text p, an empty string and the comment id, in that order. An unsuccessful
     * result does nothing, and a request error offers a full reload.
     */
    private fun reply(id: String, p: String) {
        ServiceLocator.getService(ArticleApi::class.java).replyComment(p, "", id).collectInActivity(this) {
            if (it.isSuccess) {
                postCommentCallback(it)
            }
        }.onError {
            showLineDialog { setFullScreen(true) }
        }
    }

    /**
     * Only the article id and the text are sent to the server.
     */
    private fun postComment(textString: String, replyTo: Int) {
        ServiceLocator.getService(ArticleApi::class.java).postComment(articleId, textString)
            .collectInActivity(this) {
                if (it.isSuccess) {
                    postCommentCallback(it)
                }
            }.onError {
                showLineDialog { setFullScreen(true) }
            }
    }

    /**
     * The result is not read. Any successful post reloads the list from the first page.
     */
    private fun postCommentCallback(result: com.c.data.XuSimpleNullResult<*>) {
        setFullScreen(true)
    }

    companion object {
        /** Read (and not used) by com.ixleza.ConsumerDispatcher; no delegated property is listed. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

/*
 * Shows one article comment with its paged replies, and lets the user like, delete or answer them.
 * setupViews configures the toolbar, state view and reply list, reads the comment and reply ids
 * from the intent, and routes reply taps to the input dialog. setFullScreen(true) loads the
 * comment and the first page of replies; setFullScreen(false) loads the next page, using the
 * cursor kept in adapter.tip. Each loaded page pushes its like and delete flags into shared view
 * models, and replies are posted through reply().
 */
package com.solrenix.film.video.ui.article

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.httpcall.whenSuccess
import com.peldero.LoadMoreAdapter
import com.api.ArticleApi
import com.ixleza.ArticleViewModel
import com.app.http.showProgress
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.jalrodor.CdnRetryInterceptor
import com.click.clicks
import com.comment.DeleteViewModel
import com.comment.LikeViewModel
import com.prinolix.ui.CommentDetailBinding2
import com.quanerel.DeepLinkHandler
import com.net.util.DimensionUtils
import com.fenlenia.DividerItemDecoration
import com.quatabex.StringBundleProperty
import com.dalnodex.FooterPresenter
import com.itemtype.ViewItemType
import com.itemtype.itemViewBind
import com.velvarix.ServiceLocator
import com.selbenor.ReplyDialog
import com.helper.StringResources
import com.route.matchRoute
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ArticleCommentReply
import com.dallavex.ViewModelHelper

class ArticleCommentDetailActivity : XuArchActivity(R.layout.activity_article_comment_detail) {

    private val binding by lazy {
        ViewModelHelper.bind(this, "contentView()", CommentDetailBinding2::class.java)
    }

    private val isFrom by StringBundleProperty("", 2)

    private val viewModel: ArticleViewModel by viewModels()

    private val likeViewModel: LikeViewModel by viewModels()

    private val deleteViewModel: DeleteViewModel by viewModels()

    val replyInput by lazy {
        ReplyDialog(this, ::reply)
    }

    @JvmField val adapter = LoadMoreAdapter(
        ViewItemType(ArticleCommentReply::class.java, ReplyView::class.java, ::itemViewBind)
    )

    private val stateHelper by lazy {
        StatePresenter(0).attach(binding.lytState)
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Retrying from the error state runs a full refresh.
        stateHelper.errorState().retryListener = {
            setFullScreen(true)
        }
        binding.reply.root.clicks {
            // Empty id and nickname open the input without targeting a particular reply.
            replyInput.showReplyTo("", "")
        }
        // The detail button is hidden only when isFrom equals IS_FROM_TYPE.
        binding.btnDetail.isVisible = isFrom != IS_FROM_TYPE
        binding.reply.hint.text = getString(R.string.common_reply_input_hit)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.itemAnimator = null
        val divider = DividerItemDecoration(6)
        divider.marginStart = DimensionUtils.dpToPx(resources, 12f)
        divider.marginEnd = 0f
        divider.setLine(DimensionUtils.dpToPx(resources, 0.5f), -13421773)
        binding.list.addItemDecoration(divider)
        binding.list.adapter = adapter
        adapter.setFooterFactory(FooterPresenter(0, 15))
        // Paging stays off until a successful load switches it back on.
        adapter.setHasMore(false)
        // Reaching the footer requests the next page through the non-refresh branch.
        adapter.setLoadMoreAction {
            setFullScreen(false)
        }

        // The comment id goes into url and the reply id into title, each defaulting to empty; both
        // are sent to commentDetail, while only url is sent for paging and posting.
        viewModel.url = intent.getStringExtra("commentId") ?: ""
        viewModel.title = intent.getStringExtra("replyId") ?: ""

        // Tapping reply on a row opens the dialog aimed at that reply's id and author.
        viewModel.replyEvents.observe(this) {
            replyInput.showReplyTo(it.replyId, it.nickname)
        }

    }

    override fun setFullScreen(isRefresh: Boolean) {
        if (isRefresh) {
            // Clearing the cursor makes the refreshed list start from the first page.
            adapter.tip = ""
            val call = ServiceLocator.getService(ArticleApi::class.java)
                .commentDetail(viewModel.url, viewModel.title).whenSuccess(this) {
                    if (isRefresh) {
                        // The counter is reset on any server response and incremented on a failed
                        // refresh call.
                        CdnRetryInterceptor.logicFailCount = 0
                        if (it.isSuccess) {
                            stateHelper.showContent()
                        } else {
                            stateHelper.showError()
                            // A response without success shows the error state and offers a retry
                            // dialog.
                            showLineDialog { setFullScreen(true) }
                        }
                    }
                    if (it.isSuccess) {
                        adapter.setHasMore(true)
                        val item = binding.comment.item
                        item.setItem(it.data.comment)
                        item.titleView.isSelected = it.data.comment.hasLike
                        // With zero replies the toolbar title is left as it was.
                        if (it.data.comment.replyCount > 0) {
                            binding.toolbar.title = String.format(
                                StringResources.getString(this, R.string.common_comment_reply_count),
                                it.data.comment.replyCount
                            )
                        }
                        if (it.data.article.id.isNotEmpty()) {
                            val route = "article/detail?articleId=${it.data.article.id}"
                            // The listener is set again on every refresh, so it always opens the
                            // current article; with an empty article id no listener is set.
                            binding.btnDetail.clicks {
                                val bundle = Bundle()
                                val uri = Uri.parse(route)
                                val meta = matchRoute(uri)
                                DeepLinkHandler.handleDeepLink(this, uri, bundle, null, meta)
                            }
                        }
                        adapter.tip = it.data.next
                        // More pages are signalled only while the server returns a non-empty next
                        // cursor; for example, next = "" stops further loading.
                        adapter.setItems(it.data.replies, it.data.next.isNotEmpty(), isRefresh)
                        applyReplyActions(it.data.replies)
                    }
                }
            call.whenFail {
                if (isRefresh) {
                    CdnRetryInterceptor.logicFailCount++
                    stateHelper.showError()
                }
                // A failed refresh both shows the error state and offers a dialog that retries the
                // full load.
                showLineDialog { setFullScreen(true) }
            }
            call.showProgress(this, getString(R.string.common_loading))
        } else {
            // Continues from the cursor stored by the previous page.
            val call = ServiceLocator.getService(ArticleApi::class.java).commentReplies(viewModel.url, adapter.tip)
                .whenSuccess(this) {
                    if (it.isSuccess) {
                        adapter.setHasMore(true)
                        adapter.tip = it.data.next
                        adapter.setItems(it.data.items, it.data.next.isNotEmpty(), isRefresh)
                        applyReplyActions(it.data.items)
                    }
                }
            call.whenFail {
                // A failed page load shows the dialog without a retry action.
                showLineDialog(null)
            }
            call.showProgress(this, getString(R.string.common_loading))

        }
    }

    /**
     * Only true flags are written, so a false value never clears an earlier state for the same id.
     */
    private fun applyReplyActions(replies: List<ArticleCommentReply>) {
        replies.forEach {
            if (it.hasLike) {
                likeViewModel.set(it.id, true)
            }
            if (it.canDeleteX) {
                deleteViewModel.set(it.id, true)
            }
        }
    }

    /**
     * target is the id of the reply being answered, or empty; the reply is posted under the
     * comment id held in url.
     */
    private fun reply(target: String, content: String) {
        ServiceLocator.getService(ArticleApi::class.java)
            .replyComment(viewModel.url, content, target)
            .whenSuccess(this, ArticleCommentReplyCallback(this))
            .whenFail(ArticleCommentDetailErrorHandler(this))
    }

    companion object {
        const val IS_FROM_TYPE = "1"

        /** Read by the shared button listener (com.dallavex.ButtonClickListener); no delegated property is listed. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

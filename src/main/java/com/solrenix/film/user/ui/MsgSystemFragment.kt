/*
 * Shows a paged list of system messages. loadData fetches one page from MessageApi, using the
 * adapter's tip as the cursor, and the response sets both the state layout (content or error) and
 * the adapter's items. setupView wires the recycler view, the retry listener and the load-more
 * hooks, which call loadData(false). Tapping an item marks it read on the server and in the list
 * at once, then opens its url as a deep link.
 */
package com.solrenix.film.user.ui

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.core.UserManager
import com.app.httpcall.collectInFragment
import com.callatra.sections.AppViewModel
import com.callatra.sections.LoadMoreListener
import com.b.rv.itemtype.ItemHolder
import com.bindingfactory.ViewBindingFactory
import com.dorrolia.ListStateBinding
import com.app.http.HttpErrorHandler
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.quanerel.DeepLinkHandler
import com.net.util.DimensionUtils
import com.fenlenia.DividerItemDecoration
import com.dalnodex.FooterPresenter
import com.linkcallback.DeepLinkCallback
import com.peldero.LoadMoreAdapter
import com.alvanex.logE
import com.ixsavo.api.MessageApi
import com.multitype.SimpleItemType
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgRead
import com.solrenix.film.user.data.MsgSystemItem
import com.velvarix.ServiceLocator

class MsgSystemFragment : LineItemFragment(R.layout.fragment_msg_system) {

    /** The page's load (onVisibilityChanged), under the name com.listeners.TitleActionClickListener calls. */
    fun onFragmentVisible(isFirstVisible: Boolean) = onVisibilityChanged(isFirstVisible)
    @JvmField val viewModel: Lazy<AppViewModel> = activityViewModels()

    val binding by lazy { ViewBindingFactory.create(ListStateBinding::class.java, requireView()) }
    val stateHolder by lazy { StatePresenter(0).forLayout(binding.lytState) }

    /**
     * A refresh clears the cursor and replaces the list, while a non-refresh call appends the page
     * after adapter.tip. Without UserManager.hasCreatedAt, a refresh stops at the error state and
     * sends no request.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh && !UserManager.hasCreatedAt()) {
            binding.refreshLayout.resetNoMoreData()
            stateHolder.showError()
            return
        }
        if (isRefresh) {
            adapter.tip = ""
        }
        val request = ServiceLocator.getService(MessageApi::class.java)
            .getSystemMessages(adapter.tip).collectInFragment(this) { resp ->
                if (isRefresh) {
                    // The shared fail counter restarts on any refresh response that reaches this
                    // callback; only a refresh failure in onError below raises it.
                    CdnRetryInterceptor.logicFailCount = 0
                    if (resp.isSuccess) {
                        stateHolder.showContent()
                    } else {
                        stateHolder.showError()
                        showDialog { loadData(true) }
                    }
                }
                if (resp.isSuccess) {
                    adapter.hasMore = true
                    // next becomes the cursor for the following page, and setItems is told that
                    // more pages exist only when next is non-empty.
                    adapter.tip = resp.data.next
                    adapter.setItems(resp.data.items, resp.data.next.isNotEmpty(), isRefresh)
                }
            }
        // A failed call logs and switches to the error state only on a refresh, but every failure
        // shows a dialog that reloads from the first page.
        request.onError {
            if (isRefresh) {
                logE("catch $it")
                CdnRetryInterceptor.logicFailCount++
                stateHolder.showError()
            }
            showDialog { loadData(true) }
        }
        // Runs after both success and failure, resetting the refresh layout's no-more-data flag.
        request.onFinally {
            binding.refreshLayout.resetNoMoreData()
        }
        HttpErrorHandler.handleHttpCall(request, requireActivity(), getString(R.string.common_loading))
    }

    /**
     * The adapter is built with the fragment, so it exists before setupView or loadData reads it.
     * Each bound row gets its click handler here.
     */
    private val adapter = LoadMoreAdapter(
        SimpleItemType(MsgSystemItem::class.java, R.layout.item_msg_system) { holder, item ->
            holder.itemView.setOnClickListener { onItemClick(holder, item) }
            // 4 is the data-binding variable id the item is bound to
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
                ?.setVariable(4, item)
        }
    )

    private fun onItemClick(holder: ItemHolder, item: MsgSystemItem) {
        if (!item.isRead) {
            // The read request's result goes to BooleanResultCallback and its errors are dropped,
            // so the local change below stays even when the server call fails.
            ServiceLocator.getService(MessageApi::class.java).markRead(MsgRead(1, item.id))
                .collectInFragment(this, BooleanResultCallback(this))
                .onError { }
            // Marks the message as read locally without waiting for the server
            (adapter.items as ArrayList<MsgSystemItem>).forEachIndexed { index, msg ->
                if (msg.id == item.id) {
                    msg.isRead = true
                    adapter.items[index] = msg
                    adapter.notifyItemChanged(index)
                }
            }
        }

        // Items with an empty url are only marked read. The others are routed through
        // DeepLinkHandler with an empty bundle.
        if (item.url.isNotEmpty()) {
            val url = item.url
            val bundle = Bundle()
            DeepLinkHandler.handle(requireActivity(), Uri.parse(url), bundle, null, DeepLinkCallback())
        }
    }

    override fun setupView() {
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        stateHolder.config.retryListener = View.OnClickListener {
            loadData(true)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.let {
            it.addItemDecoration(DividerItemDecoration(6).apply {
                setDividerStyle(DimensionUtils.dpToPx(resources, 0.5f), 0xFF262626.toInt())
                startInset = DimensionUtils.dpToPx(resources, 40f)
                endInset = 0f
            })
            // With no item animator, notifyItemChanged after a read redraws the row without a
            // change animation.
            it.itemAnimator = null
            it.adapter = adapter
        }

        binding.refreshLayout.setOnLoadMoreListener(LoadMoreListener(this))

        adapter.setFooterFactory(
            FooterPresenter(R.string.user_msg_no_content, 14)
        )
        // Load-more stays off until the first successful page sets hasMore to true.
        adapter.hasMore = false
        adapter.setLoadMoreAction {
            loadData(false)
        }
    }
}

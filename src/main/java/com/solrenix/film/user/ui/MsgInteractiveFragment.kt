/*
 * Shows a paged list of interactive messages in a RecyclerView with pull-to-refresh, a state
 * layout and a load-more footer. onVisibilityChanged is the one loader. Refresh, the retry dialog,
 * the error-state button and the load-more action all call it. It reads the paging cursor kept in
 * adapter.tip, and each successful page replaces that cursor with its next value. setupViews wires
 * these callbacks. Tapping a row marks it read on the server and in the list, then opens its url
 * as a deep link.
 */
package com.solrenix.film.user.ui

import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.httpcall.collectInFragment
import com.app.core.UserManager
import com.ixsavo.api.MessageApi
import com.callatra.sections.AppViewModel
import com.b.rv.itemtype.ItemHolder
import com.viewbinding.ViewBindingFactory
import com.dorrolia.RecyclerStateBinding
import com.app.http.handleHttpError
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.fenlenia.InsetDividerDecoration
import com.quanerel.DeepLinkHandler
import com.dalnodex.FooterPresenter
import com.jalrodor.CdnRetryInterceptor
import com.itemtype.ItemType
import com.peldero.LoadMoreAdapter
import com.log.Logger2
import com.route.RouteOptions
import com.solrenix.film.user.R
import com.solrenix.film.user.data.MsgInteractiveItem
import com.solrenix.film.user.data.MsgRead
import com.velvarix.ServiceLocator
import com.net.util.DimensionUtils

class MsgInteractiveFragment : LineItemFragment(R.layout.fragment_msg_interactive) {
    /**
     * Activity-scoped, so this fragment gets the same AppViewModel instance as its host activity.
     */
    @JvmField val viewModel: Lazy<AppViewModel> = activityViewModels()
    private val binding: RecyclerStateBinding by lazy {
        // Bound on first access through requireView, so it must only be touched once the
        // fragment's view exists.
        ViewBindingFactory.bind(RecyclerStateBinding::class.java, requireView())
    }
    private val adapter =
        LoadMoreAdapter(
            arrayOf(
                ItemType<MsgInteractiveItem>(
                    MsgInteractiveItem::class.java,
                    R.layout.item_msg_interactive
                ) { holder, item ->
                    holder.itemView.setOnClickListener { onItemClick(holder, item) }
                    // Binds the item into the row's data-binding layout if the inflated view has
                    // one; otherwise the call is skipped.
                    DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
                }),
        )

    private val stateController by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }

    override fun onVisibilityChanged(isRefresh: Boolean) {
        // A refresh without a created-at record stops the spinner and shows the error state
        // without sending any request; load-more calls skip this check.
        if (isRefresh && !UserManager.hasCreatedAt()) {
            binding.refreshLayout.finishRefresh()
            stateController.showError()
            return
        }

        if (isRefresh) {
            // Reset before the request, so a refresh reads the reset cursor rather than the one
            // left by the last loaded page.
            adapter.setTip("")
        }

        ServiceLocator.getService(MessageApi::class.java)
            .getInteractiveMessages(adapter.tip)
            .collectInFragment(this) { page ->
                if (isRefresh) {
                    // Any result on refresh resets the shared failure counter, even a page whose
                    // isSuccess is false.
                    CdnRetryInterceptor.logicFailCount = 0
                    if (page.isSuccess) {
                        stateController.showContent()
                    } else {
                        stateController.showError()
                        showDialog { onVisibilityChanged(true) }
                    }
                }
                // On success the cursor advances to page.data.next, and a non-empty next is passed
                // to setItems as the more-pages flag.
                if (page.isSuccess) {
                    adapter.setHasMore(true)
                    adapter.setTip(page.data.next)
                    adapter.setItems(page.data.items, page.data.next.isNotEmpty(), isRefresh)
                }
            }
            .onError {
                if (isRefresh) {
                    Logger2.log("catch $it")
                    // Only refresh failures count toward the shared counter; a failed load-more
                    // call just shows the retry dialog below.
                    CdnRetryInterceptor.logicFailCount += 1
                    stateController.showError()
                }
                showDialog { onVisibilityChanged(true) }
            }
            .onFinally {
                // Stops the pull-to-refresh spinner whichever way the request ends.
                binding.refreshLayout.finishRefresh()
            }
            .handleHttpError(requireActivity(), getString(R.string.common_loading))
    }

    override fun setupViews() {
        // Keeps state changes inside lytState from animating its parent views.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        stateController.errorState.onRetry = {
            onVisibilityChanged(true)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            InsetDividerDecoration(4).also {
                it.setDividerStyle(
                    thickness = DimensionUtils.dpToPx(resources, 0.5f),
                    dividerColor = 0xFF262626.toInt(),
                )
                it.leadingInset = DimensionUtils.dpToPx(resources, 40f)
                it.trailingInset = 0f
            }
        )
        // With no item animator, notifyItemChanged after a read redraws the row without a change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            onVisibilityChanged(true)
        }
        adapter.setFooterFactory(FooterPresenter(R.string.user_msg_no_content, 14))
        // There are no more pages until the first successful response sets this to true.
        adapter.setHasMore(false)
        // Load-more reuses the loader with isRefresh false, so it continues from the stored
        // cursor.
        adapter.setLoadMoreAction {
            onVisibilityChanged(false)
        }
    }

    private fun onItemClick(holder: ItemHolder, item: MsgInteractiveItem) {
        // Already-read items skip the request and the list update; only the navigation below still
        // runs.
        if (!item.isRead) {
            ServiceLocator.getService(MessageApi::class.java)
                .markRead(
                    MsgRead(
                        2,
                        item.id
                    )
                )
                .collectInFragment(this, ReadResultHandler(this))
                .onError(ClickErrorLogger(this))
            // The list is updated at once without waiting for the markRead response; every row
            // with the same id is flagged read and redrawn.
            val list = adapter.items as ArrayList<MsgInteractiveItem>
            list.forEachIndexed { index, anyItem ->
                val mii = anyItem as MsgInteractiveItem
                if (mii.id == item.id) {
                    mii.isRead = true
                    list[index] = mii
                    adapter.notifyItemChanged(index)
                }
            }
        }
        // Items with an empty url are only marked read.
        if (item.url.isNotEmpty()) {
            val url = item.url
            val bundle = Bundle()
            val activity = requireActivity()
            val uri = Uri.parse(url)
            DeepLinkHandler.navigate(activity, uri, bundle, null, RouteOptions())
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}

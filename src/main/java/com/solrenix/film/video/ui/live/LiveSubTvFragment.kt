/*
 * Shows a paged, pull-to-refresh list of video topics and ad topics, with loading, empty and error
 * states. setupViews wires the state view, list, refresh header, scroll-to-top button and
 * load-more footer. The refresh listener, retry actions and load-more action all call
 * onVisibilityChanged, with true for a refresh and false for the next page. That method requests a
 * page from VideoApi using the adapter's tip as a cursor, which is cleared on refresh and replaced
 * by each response's next value. It routes success, error and completion to the state view, the
 * adapter and the refresh layout, and logs, resets or increments the shared static
 * CdnRetryInterceptor.cacheFailCount.
 */
package com.solrenix.film.video.ui.live

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.helper.AdPlaceFilter
import com.video.api.VideoApi
import com.app.httpcall.collectInFragment
import com.prinolix.ui.ViewListRefreshBinding
import com.click.onClick
import com.app.http.showProgressDialog
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.c.ui.widget.DefaultHeaderMarginTop
import androidx.databinding.DataBindingUtil
import com.belvitro.UniformSpacingItemDecoration
import com.net.util.DimensionUtils
import com.dalnodex.FooterPresenter
import com.jalrodor.CdnRetryInterceptor
import com.itemtype.ViewItemType as CustomViewItemType
import com.itemtype.LayoutItemType
import com.itemtype.itemViewBind
import com.peldero.LoadMoreAdapter
import com.alvanex.Logger
import com.net.util.NetworkUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.ui.rank.VodTopicTgView
import com.velvarix.ServiceLocator
import com.viewbinding.ViewBindingFactory

class LiveSubTvFragment : LineItemFragment(R.layout.fragment_live_sub_tv) {

    /**
     * Built from requireView(), so the first access must come after the fragment's view exists;
     * the value is then cached.
     */
    private val viewBinding by lazy {
        ViewBindingFactory.create(ViewListRefreshBinding::class.java, requireView())
    }
    /**
     * Holds two row kinds: VodTopic rows use a data-bound layout, and VodAdTopic rows use the
     * VodTopicTgView class.
     */
    private val adapter: LoadMoreAdapter = LoadMoreAdapter(
        LayoutItemType(VodTopic::class.java, R.layout.item_vod_topic) { holder, item ->
            // 4 is the data binding variable id of the item
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        },
        CustomViewItemType(VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind),
    )
    val stateView by lazy { StatePresenter(0).forLayout(viewBinding.lytState) }

    override fun onVisibilityChanged(isRefresh: Boolean) {
        // Without a network, a refresh stops at once with the error state and a finished refresh
        // header, and no request is made.
        if (isRefresh && !NetworkUtils.isNetworkAvailable(requireContext())) {
            stateView.showError()
            viewBinding.refreshLayout.finishRefresh()
            return
        }
        if (isRefresh) {
            // Clearing the cursor makes the request fetch the first page, not the page after the
            // current list.
            adapter.setTip("")
        }
        val flow = ServiceLocator.getService(VideoApi::class.java)
            .getTopicHome(adapter.tip)
            .collectInFragment(this) {
                if (isRefresh) {
                    Logger.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                    // The counter goes back to zero whenever a refresh result arrives, whether or
                    // not it succeeded.
                    CdnRetryInterceptor.cacheFailCount = 0
                    if (it.isSuccess) {
                        stateView.showContent()
                    } else {
                        stateView.showError()
                        // The dialog is given a retry that re-runs a full refresh.
                        showDialog { onVisibilityChanged(true) }
                    }
                }
                if (it.isSuccess) {
                    viewBinding.refreshLayout.finishRefresh()
                    if (it.data.items.isEmpty()) {
                        // An empty page on refresh, or when nothing is listed yet, shows the empty
                        // state. Example: a load-more that returns no items after 20 rows only
                        // turns off further paging.
                        if (isRefresh || adapter.items.isEmpty()) {
                            stateView.showEmpty()
                        } else {
                            adapter.setHasMore(false)
                        }
                    } else {
                        adapter.setHasMore(true)
                        // The cursor is stored before setItems, so the second argument is true
                        // only when the server returned a non-empty next value.
                        adapter.setTip(it.data.next)
                        adapter.setItems(
                            AdPlaceFilter.filterVisibleItems(it.data.items),
                            adapter.tip.isNotEmpty(),
                            isRefresh
                        )
                    }
                }
            }
        flow.onError {
            // Only a failed refresh with nothing listed replaces the screen with the error state.
            // Otherwise the loaded rows stay and only the footer reports the failure, with no
            // retry passed to the dialog.
            if (isRefresh && adapter.items.isEmpty()) {
                Logger.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                CdnRetryInterceptor.cacheFailCount++
                stateView.showError()
                showDialog { onVisibilityChanged(true) }
            } else {
                adapter.showLoadFailed()
                showDialog(null)
            }
        }
        flow.onComplete {
            // The refresh header is finished on completion as well, so it stops even when the
            // request fails.
            viewBinding.refreshLayout.finishRefresh()
        }
        if (!isRefresh) {
            // Only load-more requests show a progress dialog, because a refresh already shows the
            // refresh header or the loading state.
            flow.showProgressDialog(requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun setupViews() {
        Logger.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
        CdnRetryInterceptor.cacheFailCount = 0
        // Keeps changes inside the state layout from animating the views above it.
        viewBinding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        stateView.config().apply {
            retryListener = View.OnClickListener { onVisibilityChanged(true) }
            emptyViewBinder = { layout ->
                val view = layout.getOrCreateView {
                    // The state view is built through its single-Context constructor by
                    // reflection.
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.reset()
                view.prepare()
                view.setMessage(emptyText)
                view.setImage(emptyImage)
                view.hideButton()
            }
            errorViewBinder = { layout ->
                val view = layout.getOrCreateView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.reset()
                view.prepare()
                view.setMessage(errorText)
                view.setImage(errorImage)
                view.setButton(retryText, retryStyle, retryListener)
            }
        }
        stateView.showLoading()
        viewBinding.run {
            // With no item animator, rows are replaced without change animations.
            list.itemAnimator = null
            list.addItemDecoration(
                UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 15).toInt()),
            )
            adapter.setFooterFactory(FooterPresenter())
            adapter.setLoadMoreAction {
                onVisibilityChanged(false)
            }
            // Paging stays off until a first page with items turns it on.
            adapter.setHasMore(false)
            list.adapter = adapter
            refreshLayout.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            refreshLayout.setOnRefreshListener {
                onVisibilityChanged(true)
            }
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This cast throws if the list has any layout manager other than
                    // LinearLayoutManager.
                    val firstPos =
                        (viewBinding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    viewBinding.btnTop.isVisible = firstPos != 0
                }
            })
            btnTop.onClick {
                viewBinding.list.scrollToPosition(0)
                // The button is hidden at once rather than waiting for the next scroll callback.
                it.visibility = View.GONE
            }
        }
    }

    companion object {
        /** Read (and not used) by the shared Java click listeners (com.listeners, com.callatra.sections). */
        const val ZERO = 0
    }
}

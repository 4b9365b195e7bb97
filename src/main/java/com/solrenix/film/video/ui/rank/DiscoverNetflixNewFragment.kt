/*
 * Shows a paged list of topic items mixed with ad items, loaded from VideoApi.fetchTopicHome using
 * a cursor kept in adapter.tip. setupViews wires the state views, the list, pull-to-refresh and a
 * back-to-top button. Refresh, retry and load-more all call onVisibilityChanged, with isRefresh
 * true or false. A refresh clears the cursor and restores it if the call fails, and each
 * successful non-empty page stores data.next as the next cursor.
 * CdnRetryInterceptor.cacheFailCount is reset to zero in setupViews and on each refresh result,
 * and is incremented when a refresh fails with an empty list.
 */
package com.solrenix.film.video.ui.rank

import com.velvarix.ServiceLocator

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInFragment
import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil
import com.viewbinding.ViewBindingFactory
import com.jalrodor.CdnRetryInterceptor
import com.helper.AdPlaceFilter
import com.clicks.setClickAction
import com.core.http.showDialogWhileLoading
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.c.ui.widget.DefaultHeaderMarginTop
import com.peldero.LoadMoreAdapter
import com.debug.DebugLog
import com.belvitro.UniformSpacingItemDecoration
import com.dimens.dimen
import com.dalnodex.FooterPresenter
import com.google.android.material.appbar.AppBarLayout
import com.itemtype.LayoutItemType
import com.itemtype.ViewItemType
import com.itemtype.itemViewBind
import com.prinolix.ui.ListBinding
import com.net.util.NetworkUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdNetflixNew
import com.solrenix.film.video.data.VodTopic
import com.video.api.VideoApi

class DiscoverNetflixNewFragment() : LineItemFragment(R.layout.fragment_discover_sub_netflix_new) {

    /**
     * Bound lazily to requireView(), so it may only be touched once the fragment's view exists.
     */
    private val binding: ListBinding by lazy {
        ViewBindingFactory.create(ListBinding::class.java, requireView())
    }

    /**
     * Wraps binding.lytState, so it has the same rule: use it only after the view is created.
     */
    val stateHolder by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }

    /**
     * Two item types: VodTopic rows bound through data binding, and VodAdNetflixNew rows rendered
     * by VodNetflixNewTgView.
     */
    private val adapter = LoadMoreAdapter(
        run {
            // Because onClick is fixed to null, the listener below is never attached.
            val onClick: ((ItemHolder, VodTopic) -> Unit)? = null
            val itemId = 4
            LayoutItemType(VodTopic::class.java, R.layout.item_vod_topic) { holder: ItemHolder, item: VodTopic ->
                if (onClick != null) {
                    holder.itemView.setOnClickListener { onClick(holder, item) }
                }
                // getBinding yields null when the row has no data binding, and then the item is
                // simply not set.
                DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
            }
        },
        ViewItemType(VodAdNetflixNew::class.java, VodNetflixNewTgView::class.java, ::itemViewBind),
    )

    override fun onVisibilityChanged(isRefresh: Boolean) {
        // An offline refresh stops here: it shows the error state and ends the refresh spinner
        // without sending a request.
        if (isRefresh && !NetworkUtils.isNetworkAvailable(requireContext())){//at first, we should check the network
            stateHolder.showError()
            binding.refreshLayout.finishRefresh()
            return
        }

        // Kept so that a failed refresh can put the old cursor back instead of leaving it empty.
        val previousTip = adapter.tip
        if (isRefresh) {
            // An empty tip asks the API for the first page.
            adapter.tip = ""
        }

        val call = ServiceLocator.getService(VideoApi::class.java).fetchTopicHome(adapter.tip).collectInFragment(this) {
            if (isRefresh) {
                //失败次数记录，初始化
                val initialCount: Int? = 0
                // On every refresh result, success or not, the failure counter is set back to 0.
                DebugLog.print(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)

                if (initialCount == null) {
                    CdnRetryInterceptor.cacheFailCount++
                } else {
                    CdnRetryInterceptor.cacheFailCount = initialCount
                }

                // For a refresh only, failure shows the error state plus a dialog whose action
                // starts another refresh.
                if (it.isSuccess) {
                    stateHolder.showContent()
                } else{
                    stateHolder.showError()
                    showDialog {
                        onVisibilityChanged(true)
                    }
                }
            }

            if (it.isSuccess) {
                binding.refreshLayout.finishRefresh()
                // An empty first page shows the empty state; an empty page ends load-more.
                if (it.data.items.isEmpty()) {
                    adapter.hasMore = false
                    if (isRefresh) stateHolder.showEmpty()
                } else {
                    adapter.hasMore = true
                    // For example, if next is "p2", the following load-more sends "p2". If next is
                    // empty, setItems gets false for its second argument and no further page is
                    // offered.
                    adapter.tip = it.data.next
                    // Items pass through AdPlaceFilter.filterVisibleItems before they reach the
                    // adapter.
                    adapter.setItems(AdPlaceFilter.filterVisibleItems(it.data.items), adapter.tip.isNotEmpty(), isRefresh)
                }
            }
        }
        // If a refresh fails while the list is still empty, the counter is raised and the error
        // state and retry dialog are shown. Any other failure marks the load-more footer as failed
        // and shows a dialog with no action.
        call.onError {
            if (isRefresh) adapter.tip = previousTip
            if (isRefresh && adapter.items.isEmpty()){
                //失败次数记录
                DebugLog.print(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                CdnRetryInterceptor.cacheFailCount++

                stateHolder.showError()
                showDialog {
                    onVisibilityChanged(true)
                }
            }else{
                adapter.showLoadFailed()
                showDialog(null)
            }
        }
        // Ends the refresh animation whatever the outcome.
        call.onFinally {
            binding.refreshLayout.finishRefresh()
        }
        if (!isRefresh) {
            // Only load-more gets the blocking loading dialog. A refresh already shows the pull
            // header.
            showDialogWhileLoading(call, requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun setupViews() {
        //失败次数记录，初始化
        val initialCount: Int? = 0
        DebugLog.print(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)

        if (initialCount == null) {
            CdnRetryInterceptor.cacheFailCount++
        } else {
            CdnRetryInterceptor.cacheFailCount = initialCount
        }

        // Stops lytState's layout transitions from animating its parent views.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        // Configures the views shown for the empty and the error state
        stateHolder.presenter.apply {
            // The error view's retry button runs a full refresh.
            retryClickListener = View.OnClickListener { onVisibilityChanged(true) }
            onShowEmpty = { layout ->
                val stateView = layout.getStateView {
                    // The lambda builds a SimpleStateView from the layout's context when
                    // getStateView needs a new view.
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                stateView.resetState()
                stateView.showMessageLayout()
                stateView.setTitle(emptyText)
                stateView.setImage(emptyImage)
                stateView.hideButton()
            }
            onShowError = { layout ->
                val stateView = layout.getStateView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                stateView.resetState()
                stateView.showMessageLayout()
                stateView.setTitle(errorText)
                stateView.setImage(errorImage)
                stateView.setButton(retryText, retryBackground, retryClickListener)
            }
        }
        // The loading state stays until a result calls showContent, showEmpty or showError.
        stateHolder.showLoading()
        with(binding) {
            // Removing the animator avoids change animations when pages are replaced.
            list.itemAnimator = null
            val spacing = resources.dimen(15).toInt()
            val decoration = UniformSpacingItemDecoration(spacing)
            list.addItemDecoration(
                decoration
            )
            val presenter = FooterPresenter(R.string.common_presenter_no_content2,14)
            adapter.setFooterFactory(presenter)
            adapter.setLoadMoreAction {
                onVisibilityChanged(false)
            }
            // Load-more stays off until a successful non-empty page sets hasMore to true.
            adapter.hasMore = false
            list.adapter = adapter

            val header = DefaultHeaderMarginTop(requireContext())
            refreshLayout.setRefreshHeader(header)
            refreshLayout.setOnRefreshListener {
                onVisibilityChanged(true)
            }//refresh
            list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast requires the list to use a LinearLayoutManager, otherwise it
                    // throws.
                    val layoutManager = binding.list.layoutManager as LinearLayoutManager
                    // The button shows once the first visible row is not position 0. For example,
                    // it is hidden at row 0 and shown at row 3.
                    val isShow: Boolean =
                        layoutManager.findFirstVisibleItemPosition() != DEFAULT_POSITION
                    binding.btnTop.isVisible = isShow
                }
            })
        }
        // Jumps back to the top, expands the app bar again by setting its offset to 0, and hides
        // the button.
        binding.btnTop.setClickAction {
            binding.list.scrollToPosition(0)
            val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                if (behavior.topAndBottomOffset != 0) {
                    behavior.setTopAndBottomOffset(0)
                }
            }
            it.visibility = View.GONE
        }
    }


    /**
     * Only delegates to the superclass.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onResume() {
        super.onResume()
    }

    companion object{
        /**
         * Adapter position of the first row, used by the scroll listener to decide whether the top
         * button shows.
         */
        const val DEFAULT_POSITION = 0
    }
}

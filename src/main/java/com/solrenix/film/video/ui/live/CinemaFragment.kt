/*
 * Shows a paged two-column grid of CinemaCommon items loaded from CinemaApi.loadHome, with
 * pull-to-refresh, load-more and a state layout for error and empty screens. setupViews wires the
 * state views, grid, footer and listeners. The retry button and the adapter's load-more action
 * both call onVisibilityChanged, which is the one loading path. The adapter's tip holds the paging
 * cursor: a refresh clears it, each non-empty successful page stores data.next, and the next load
 * sends it back. CdnRetryInterceptor.cacheFailCount is reset on setup and on refresh responses,
 * and it is raised when a refresh fails while no items are loaded.
 */
package com.solrenix.film.video.ui.live

import com.velvarix.ServiceLocator

import android.content.Context
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInFragment
import com.video.api.CinemaApi
import com.prinolix.ui.ListRefreshBinding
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
import com.itemtype.LayoutItemType as ItemTypeBinding
import com.peldero.LoadMoreAdapter
import com.net.util.NetworkUtils
import com.cinema.live.LiveRefreshListener
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaCommon
import com.viewbinding.ViewBindingFactory
import com.viewext.click

class CinemaFragment : LineItemFragment(R.layout.fragment_live_sub_cinema) {

    /**
     * Binds the fragment's existing root view, so it must not be touched before the view is
     * created; setupViews is the first user.
     */
    val binding by lazy {
        ViewBindingFactory.bind(ListRefreshBinding::class.java, requireView())
    }

    val adapter = LoadMoreAdapter(
        ItemTypeBinding(CinemaCommon::class.java, R.layout.item_vod_cinema2) { holder, item ->
            // 4 is the data binding variable id the item is bound to
            DataBindingUtil.findBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * Depends on binding, so it carries the same rule that the view must exist first.
     */
    val stateConfig by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }

    /**
     * isRefresh true restarts from the first page, and false fetches the next page with the stored
     * cursor. Only a refresh checks connectivity: offline, it shows the error state and stops the
     * spinner without sending a request.
     */
    override fun onVisibilityChanged(isRefresh: Boolean) {
        if (isRefresh && !NetworkUtils.isNetworkAvailable(requireContext())) {
            stateConfig.showError()
            binding.refresh.finishRefresh()
            return
        }

        // Clearing the cursor before the request makes loadHome receive an empty tip and return
        // the first page.
        if (isRefresh) adapter.setTip("")
        val task = collectInFragment(
            ServiceLocator.getService(CinemaApi::class.java).loadHome(adapter.tip), this
        ) {
            // Only refresh responses change the state layout. A failed result shows the error view
            // and a dialog whose action retries the refresh.
            if (isRefresh) {
                Log.i("xxx ", "${CdnRetryInterceptor.cacheFailCount}")
                CdnRetryInterceptor.cacheFailCount = 0
                if (it.isSuccess) {
                    stateConfig.showContent()
                } else {
                    stateConfig.showError()
                    showDialog {
                        onVisibilityChanged(true)
                    }
                }

            }
            if (it.isSuccess) {
                binding.refresh.finishRefresh()
                // An empty page shows the empty state on a refresh, or when nothing has been
                // loaded yet.
                if (it.data.items.isEmpty()) {
                    if (isRefresh || adapter.items.isEmpty()) {
                        stateConfig.showEmpty()
                    } else {
                        // An empty page after loaded items ends paging and keeps the list shown.
                        adapter.setItems(it.data.items, false, false)
                    }
                } else {
                    // The second argument follows the new cursor: for example, a next of "" passes
                    // false.
                    adapter.setHasMore(true)
                    adapter.setTip(it.data.next)
                    adapter.setItems(
                        it.data.items, adapter.tip.isNotEmpty(),
                        isRefresh
                    )
                }
            }
        }
        // A first load that fails with an empty list gets the full error screen and a retry
        // dialog. Any other failure marks the footer as failed and shows a dialog with no retry
        // action.
        task.onError {
            if (isRefresh && adapter.items.isEmpty()) {
                Log.i("xxx ", "${CdnRetryInterceptor.cacheFailCount}")
                CdnRetryInterceptor.cacheFailCount++
                stateConfig.showError()
                showDialog {
                    onVisibilityChanged(true)
                }
            } else {
                adapter.showLoadFailed()
                showDialog(null)
            }
        }
        // Stops the refresh header whether the load succeeded or failed.
        task.onComplete {
            binding.refresh.finishRefresh()
        }
        // The progress dialog is shown only for load-more, because a refresh already shows the
        // pull header.
        if (!isRefresh) {
            task.showProgressDialog(requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun setupViews() {
        Log.i("xxx ", "${CdnRetryInterceptor.cacheFailCount}")
        CdnRetryInterceptor.cacheFailCount = 0

        // Stops the layout transition from animating parent containers when the state views swap.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        stateConfig.presenter.apply {
            retryClickListener = View.OnClickListener { onVisibilityChanged(true) }
            // Each state builder reuses a cached SimpleStateView through obtainView and resets it
            // before configuring it. Only the error view shows a button, and that button is wired
            // to the retry listener.
            messageView = { layout ->
                val view = layout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.reset()
                view.prepare()
                SimpleStateView.setMessage(view, messageText)
                view.setImage(messageImage)
                SimpleStateView.hideButton(view)
            }
            errorView = { layout ->
                val view = layout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.reset()
                view.prepare()
                SimpleStateView.setMessage(view, errorText)
                view.setImage(errorImage)
                view.showButton(retryText, retryBackground, retryClickListener)
            }
            emptyView = { layout ->
                val view = layout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.reset()
                view.prepare()
                view.setTextColor(com.quateria.k23.R.color.textSecondary)
                SimpleStateView.setMessage(view, R.string.common_presenter_no_content2)
                view.setImage(emptyImage)
                SimpleStateView.hideButton(view)
            }
        }
        stateConfig.show()
        // Removes item animations, so replacing pages does not animate.
        binding.list.itemAnimator = null
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.list.layoutManager = layoutManager
        binding.list.addItemDecoration(
            UniformSpacingItemDecoration(
                DimensionUtils.dpToPx(resources, 15).toInt()
            )
        )
        adapter.setFooterFactory(FooterPresenter(R.string.common_presenter_no_content2, 14))
        adapter.setLoadMoreAction {
            onVisibilityChanged(false)
        }
        // Paging stays off until a successful non-empty response calls setHasMore(true).
        adapter.setHasMore(false)
        binding.list.adapter = adapter
        binding.refresh.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
        binding.refresh.setOnRefreshListener(LiveRefreshListener(this))
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast works because GridLayoutManager extends LinearLayoutManager.
                val layoutManager = binding.list.layoutManager as LinearLayoutManager
                binding.btnTop.visibility =
                    if (layoutManager.findFirstVisibleItemPosition() == 0) View.GONE else View.VISIBLE
            }
        })
        binding.btnTop.click {
            binding.list.scrollToPosition(0)
            it.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

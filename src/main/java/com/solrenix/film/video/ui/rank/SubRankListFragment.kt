/*
 * Shows one paged ranking list with pull-to-refresh, load-more and a back-to-top button.
 * setupViews wires the state layout, list and refresh header, and every fetch (retry, pull, dialog
 * retry, reaching the list end) goes through onVisibilityChanged, whose flag picks a full refresh
 * or the next page. The paging cursor lives in the adapter's tip field: a refresh clears it, each
 * non-empty page stores the response's next value, and a thrown refresh failure restores the old
 * one. CdnRetryInterceptor.cacheFailCount is set to zero on setup and on each refresh result, and
 * raised once per thrown refresh failure that leaves the list empty.
 */
package com.solrenix.film.video.ui.rank

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInFragment
import com.peldero.LoadMoreAdapter
import com.api.RankApi
import com.b.rv.itemtype.dataBindingItemType
import com.prinolix.ui.TopListBinding
import com.quatabex.StringBundleProperty
import com.app.http.showProgressDialog
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.c.ui.widget.DefaultHeaderMarginTop
import com.click.onClick
import com.belvitro.UniformSpacingItemDecoration
import com.dalnodex.FooterPresenter
import com.jalrodor.CdnRetryInterceptor
import com.net.util.NetworkUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.velvarix.ServiceLocator
import com.viewbinding.ViewBindingFactory

class SubRankListFragment : LineItemFragment(R.layout.fragment_sub_rank_list) {
    private val rankingId by StringBundleProperty("weekrank_dy")

    /**
     * requireView throws before the fragment's view exists, so binding, and stateViewLazy built
     * from it, must first be read after view creation; both are cached afterwards.
     */
    private val binding by lazy { ViewBindingFactory.bind(TopListBinding::class.java, requireView()) }

    private val loadMoreAdapter = LoadMoreAdapter(
        dataBindingItemType<VodCommon>(R.layout.item_vod_sub_rank)
    )

    private val stateViewLazy by lazy { StatePresenter(0).forLayout(binding.lytState) }

    /** The state view under the name com.callatra.sections.PlayerClickRouter reads. */
    val stateHelper get() = stateViewLazy

    /**
     * True means reload from the first page, false means fetch the page after the stored tip.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        // Only a refresh checks connectivity first; a load-more request goes out without this
        // check.
        if (visible && !NetworkUtils.isNetworkAvailable(requireContext())) {
            stateViewLazy.showError()
            binding.refreshLayout.finishRefresh()
            return
        }
        val isRefresh = visible
        // Saved so a failed refresh can put the cursor back and a later load-more continues after
        // the items already shown.
        val previousTip = loadMoreAdapter.tip
        if (isRefresh) {
            loadMoreAdapter.tip = ""
        }
        val request = collectInFragment(
            ServiceLocator.getService(RankApi::class.java).rankList(
                rankingId, loadMoreAdapter.tip
            ),
            this
        ) { result ->
            if (isRefresh) {
                println("xxx ${CdnRetryInterceptor.cacheFailCount}")
                CdnRetryInterceptor.cacheFailCount = 0
                if (result.isSuccess) {
                    stateViewLazy.showContent()
                } else {
                    stateViewLazy.showError()
                    showDialog {
                        onVisibilityChanged(visible = true)
                    }
                }
            }
            if (result.isSuccess) {
                binding.refreshLayout.finishRefresh()
                // An empty page stops paging, but only a refresh swaps the list for the empty
                // state, so an empty later page leaves earlier items visible.
                if (result.data.items.isEmpty()) {
                    loadMoreAdapter.setHasMore(false)
                    if (isRefresh) {
                        stateViewLazy.showEmpty()
                    }
                } else {
                    loadMoreAdapter.setHasMore(true)
                    loadMoreAdapter.tip = result.data.next
                    // The second argument comes from the cursor just stored: if next is an empty
                    // string, false is passed even though setHasMore(true) ran on the line above.
                    loadMoreAdapter.setItems(result.data.items, loadMoreAdapter.tip.isNotEmpty(), isRefresh)
                }
            }
        }
        request.catch {
            if (isRefresh) loadMoreAdapter.tip = previousTip
            // The full error state with a retry dialog appears only when a refresh fails with no
            // items to show; otherwise the items stay and the footer shows the failure.
            if (isRefresh && loadMoreAdapter.items.isEmpty()) {
                println("xxx ${CdnRetryInterceptor.cacheFailCount}")
                CdnRetryInterceptor.cacheFailCount++
                stateViewLazy.showError()
                showDialog {
                    onVisibilityChanged(visible = true)
                }
            } else {
                loadMoreAdapter.showLoadFailed()
                showDialog(null)
            }
        }
        // Runs after both outcomes, so the pull-to-refresh spinner also stops after a thrown
        // failure.
        request.finally {
            binding.refreshLayout.finishRefresh()
        }
        // The progress dialog is used only for load-more; a refresh already shows the refresh
        // header.
        if (!isRefresh) {
            request.showProgressDialog(requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun setupViews() {
        println("xxx ${CdnRetryInterceptor.cacheFailCount}")
        CdnRetryInterceptor.cacheFailCount = 0
        // Keeps switches between loading, content, error and empty inside lytState from animating
        // the layouts above it.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        stateViewLazy.config.apply {
            onRetry = {
                onVisibilityChanged(visible = true)
            }
            // Gets a SimpleStateView through obtainView, built via its Context constructor, then
            // sets it to full height, sets its text, colour and image, and hides its retry button.
            emptyRenderer = { stateLayout ->
                (stateLayout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(stateLayout.context)
                } as SimpleStateView).run {
                    matchParentHeight()
                    setTextColor(com.quateria.k23.R.color.textSecondary)
                    setTitle(R.string.common_presenter_no_content2)
                    emptyImage.let { setImage(it) }
                    hideRetryButton()
                }
            }
        }
        stateViewLazy.showLoading()
        binding.list.run {
            itemAnimator = null
            // Spacing is 15dp turned into pixels by the screen density and truncated, so density
            // 2.75 gives 41.25, stored as 41 px.
            addItemDecoration(
                UniformSpacingItemDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        this@SubRankListFragment.resources.displayMetrics
                    ).toInt()
                )
            )
            loadMoreAdapter.footerFactory = FooterPresenter(R.string.common_presenter_no_content2)
            loadMoreAdapter.setLoadMoreAction {
                onVisibilityChanged(visible = false)
            }
            // Paging stays off until the first successful non-empty page turns it on.
            loadMoreAdapter.setHasMore(false)
            adapter = loadMoreAdapter
        }
        binding.refreshLayout.run {
            setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
            setOnRefreshListener {
                onVisibilityChanged(visible = true)
            }
        }
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast needs a LinearLayoutManager; the button shows for any first position
                // other than 0, which includes -1 when no item is visible.
                val firstVisibleItem: Int =
                    (binding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                binding.btnTop.visibility = if (firstVisibleItem != 0) View.VISIBLE else View.GONE
            }
        })
        // The button is hidden at once instead of waiting for the scroll listener to see position
        // 0.
        binding.btnTop.onClick {
            binding.list.scrollToPosition(0)
            it.visibility = View.GONE
        }
    }

    companion object {
        /** Read (and not used) by the shared Java click listeners (com.listeners, com.callatra.sections). */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

/*
 * Shows a paged list of release entries for one year, mixing ordinary release rows with ad rows,
 * inside a pull-to-refresh list that has loading, empty and error states. setupViews wires the
 * state layout, the adapter, the refresh header, the load-more action and the scroll-to-top
 * button, and every trigger ends in onVisibilityChanged(refresh). That method requests the page
 * named by the adapter's tip cursor, clearing the cursor on refresh and restoring it if the
 * refresh request errors, then puts the items in the list and stores the next cursor. Setup and
 * each finished refresh zero the shared CdnRetryInterceptor.cacheFailCount, while a refresh that
 * errors with no items shown increments it.
 */
package com.solrenix.film.video.ui.rank

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.itemtype.ViewItemType as CustomItemType
import com.itemtype.LayoutItemType
import com.itembind.itemViewBind
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdRelease
import com.solrenix.film.video.data.VodRelease
import com.solrenix.film.video.data.VodReleaseHome
import com.calnodor.ext.ClickListenerUtil
import com.net.util.NetworkUtils
import com.app.httpcall.collectInFragment
import com.app.http.showProgressDialog
import com.c.data.XuSimpleResult
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.c.ui.widget.DefaultHeaderMarginTop
import com.dalnodex.FooterPresenter
import com.peldero.LoadMoreAdapter
import com.debug.DebugLog
import com.viewbinding.ViewBindingFactory
import com.jalrodor.CdnRetryInterceptor
import com.quatabex.StringBundleProperty
import com.helper.AdPlaceFilter.filterVisibleItems
import com.velvarix.ServiceLocator
import com.api.ReleaseApi
import com.prinolix.ui.RefreshListBinding

/**
 * 发行时间类型数据列表
 */
class ReleaseListFragment : LineItemFragment(R.layout.fragment_sub_release_list) {

    /**
     * Read through StringBundleProperty with "9999" as its default, and sent unchanged as the
     * first argument of getReleases.
     */
    private val year: String by StringBundleProperty("9999")

    /**
     * Lazy because requireView() throws until the fragment's view exists, so nothing may touch
     * binding before the view is created.
     */
    private val binding: RefreshListBinding by lazy {
        ViewBindingFactory.create(RefreshListBinding::class.java, requireView()) as RefreshListBinding
    }

    /**
     * VodRelease rows inflate item_vod_release and bind through DataBinding, and VodAdRelease rows
     * render in VodReleaseTgView via itemViewBind. The adapter also holds the paging cursor (tip),
     * the items and the footer.
     */
    private val adapter = LoadMoreAdapter(
        LayoutItemType<VodRelease>(VodRelease::class.java, R.layout.item_vod_release) { holder: ItemHolder, item: VodRelease ->
            // 将数据绑定到条目的 DataBinding 变量
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        },
        CustomItemType<VodAdRelease, VodReleaseTgView>(VodAdRelease::class.java, VodReleaseTgView::class.java, ::itemViewBind)
    )

    /**
     * Lazy for the same reason as binding, since it attaches to binding.lytState.
     */
    val stateHelper by lazy { StatePresenter(0).forLayout(binding.lytState) }

    override fun setupViews() {
        // 重置失败计数
        val reset: Int? = 0
        // Logs the current count, then sets cacheFailCount to 0.
        DebugLog.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
        if (reset == null) {
            CdnRetryInterceptor.cacheFailCount++
        } else {
            CdnRetryInterceptor.cacheFailCount = reset
        }

        // Keeps state switches inside lytState from animating its ancestor layouts.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        // The error view's retry shows loading and reruns a full refresh from the first page.
        stateHelper.presenter().retryListener = View.OnClickListener { v ->
            stateHelper.showLoading()
            onVisibilityChanged(true)
        }
        stateHelper.presenter().emptyRenderer = { layout ->
            val emptyView = layout.obtainView {
                // The empty view comes from layout.obtainView, built reflectively through its
                // single Context constructor.
                SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.getContext())
            } as SimpleStateView
            emptyView.matchParentHeight()
            emptyView.setTextColor(com.quateria.k23.R.color.textSecondary)
            emptyView.setTitle(R.string.common_presenter_no_content2)
            emptyView.setImage(stateHelper.presenter().emptyImage)
            emptyView.hideRetryButton()
        }
        stateHelper.showLoading()
        binding.list.itemAnimator = null
        val layoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager = layoutManager
        adapter.setFooterFactory(FooterPresenter(R.string.common_presenter_no_content2))
        adapter.setLoadMoreAction { onVisibilityChanged(false) }
        // Starts false and becomes true only once a non-empty page arrives.
        adapter.setHasMore(false)
        binding.list.adapter = adapter
        binding.refresh.setRefreshHeader(DefaultHeaderMarginTop(requireContext()))
        binding.refresh.setOnRefreshListener { p1 -> onVisibilityChanged(true) }
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // The back-to-top button is shown whenever the first visible row is not position 0.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = binding.list.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                binding.btnTop.setVisibility(if (firstVisibleItemPosition == 0) View.GONE else View.VISIBLE)
            }
        })
        ClickListenerUtil.setClickListener(binding.btnTop) { v ->
            binding.list.scrollToPosition(0)
            v.setVisibility(View.GONE)
        }
    }

    /**
     * refresh true reloads from the first page; false fetches the next page with the stored tip.
     */
    override fun onVisibilityChanged(refresh: Boolean) {
        // Offline refresh sends no request; it shows the error state and stops the pull spinner.
        if (refresh && !NetworkUtils.isNetworkAvailable(requireContext())) {
            stateHelper.showError()
            binding.refresh.finishRefresh()
            return
        }
        val adapter = this.adapter
        // Kept so that an erroring refresh can put the cursor back, letting later load-more
        // continue where the list was.
        val previousTip = adapter.tip
        if (refresh) {
            // An empty tip asks for the first page.
            adapter.setTip("")
        }
        val releaseApi = ServiceLocator.getService(ReleaseApi::class.java)
        val call = releaseApi.getReleases(year, adapter.tip).collectInFragment(this) { result: XuSimpleResult<VodReleaseHome> ->
            if (refresh) {
                // 重置失败计数
                val reset: Int? = 0
                DebugLog.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                if (reset == null) {
                    CdnRetryInterceptor.cacheFailCount++
                } else {
                    CdnRetryInterceptor.cacheFailCount = reset
                }
                // Only a refresh switches the whole-page state between content and error.
                if (result.isSuccess) {
                    stateHelper.showContent()
                } else {
                    stateHelper.showError()
                    showDialog(null)
                }
            }
            if (result.isSuccess) {
                binding.refresh.finishRefresh()
                // An empty page ends paging, and on refresh also shows the empty state.
                if (result.data.items.isEmpty()) {
                    adapter.setHasMore(false)
                    if (refresh) {
                        stateHelper.showEmpty()
                    }
                } else {
                    adapter.setHasMore(true)
                    adapter.setTip(result.data.next)
                    // filterVisibleItems filters the page before display; refresh is passed along
                    // with whether the new tip is non-empty.
                    adapter.setItems(
                        filterVisibleItems(result.data.items),
                        adapter.tip.length > 0,
                        refresh
                    )
                }
            }
        }
        call.onError { throwable ->
            if (refresh) {
                adapter.setTip(previousTip)
            }
            // A refresh with nothing on screen counts a failure, shows the error state and offers
            // a dialog whose action refreshes again; otherwise the footer shows the load failure.
            if (refresh && adapter.items.isEmpty()) {
                // 记录失败次数
                DebugLog.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                CdnRetryInterceptor.cacheFailCount++
                stateHelper.showError()
                showDialog { v -> onVisibilityChanged(true) }
            } else {
                adapter.showLoadFailed()
                showDialog(null)
            }
        }
        // Stops the pull spinner after the call completes.
        call.onComplete {
            binding.refresh.finishRefresh()
        }
        // Load-more pages get a progress dialog, since a refresh already shows its pull header.
        if (!refresh) {
            call.showProgressDialog(requireActivity(), getString(R.string.common_loading))
        }
    }
}

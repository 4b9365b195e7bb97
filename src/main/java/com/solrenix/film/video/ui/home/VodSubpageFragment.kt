/*
 * Sub-channel page fragment that fetches home data for its sub key from VodApi every time
 * onVisibilityChanged runs. It turns the result into a mixed list of visible blocks plus a footer
 * tip for ItemTypeAdapter, and shows the banner only when banner data is present. stateHolder
 * moves the page between loading, content and error views, and the skeleton covers the list from
 * setupViews until the first successful load. setupViews also wires the banner, scroll and offset
 * listeners, the back-to-top button and pull-to-refresh. It subscribes to subscribe-result events,
 * which reload the page when the id belongs to the loaded blocks. homeData and list are shared
 * between the loader and that event handler.
 */
package com.solrenix.film.video.ui.home

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.toList
import com.adapter.updateAdapter
import com.api.VodApi
import com.app.httpcall.collectInFragment
import com.b.bk.BKFrameLayout
import com.helper.filterVisibleItems
import com.quatabex.StringBundleProperty
import com.jalrodor.CdnRetryInterceptor
import com.calnodor.ext.clickWithTrigger2 as clickWithTrigger
import com.c.data.SubscribeResult
import com.c.data.VodBannerItem
import com.c.data.XuSimpleResult
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.c.ui.widget.DefaultHeaderMarginHomeTop
import com.core.HomeState
import com.app.core.InterceptorRegistry
import com.velmetia.EventBus
import com.google.android.material.appbar.AppBarLayout
import com.home.AlphaPageTransformer
import com.home.HomeBannerAdapter
import com.home.ads.ActionClickListener
import com.home.ads.HomeOffsetListener
import com.home.ads.SubpageRefreshListener
import com.home.ads.SearchTopButtonScrollListener
import com.log.logd
import com.net.util.NetworkUtils
import com.syrerix.ItemTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodTip
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvarix.ServiceLocator
import com.belrolin.util.SkeletonHelper
import com.dalnodex.FooterPresenter
import com.viewbind.bindView
import com.synonia.VodUtilsKt.findVodById
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import java.util.concurrent.CancellationException

open class VodSubpageFragment : LineItemFragment(R.layout.fragment_vod_sub_topic) {

    /**
     * This is the only argument passed to getSubHomeData, so it selects which sub-channel's data
     * is requested.
     */
    val sub by StringBundleProperty()

    val appBarLayout: AppBarLayout by bindView(R.id.lyt_appbar)
    val recyclerView: RecyclerView by bindView(R.id.list)
    val topButton: BKFrameLayout by bindView(R.id.btn_top)
    val refresh: SmartRefreshLayout by bindView(R.id.refresh)
    val banner: Banner<VodBannerItem, HomeBannerAdapter> by bindView(R.id.banner)
    /**
     * The banner adapter starts with no items, and banner.setDatas fills it after a successful
     * load.
     */
    val adapter = HomeBannerAdapter(emptyList())
    /**
     * Created lazily, so the interceptor list is read on first use, which is when setupViews
     * attaches this adapter to recyclerView.
     */
    val homeAdapter by lazy { ItemTypeAdapter(InterceptorRegistry.getInterceptors()) }
    /**
     * Reused across loads and cleared before each fill, so a refresh or reload never duplicates
     * items.
     */
    val list = arrayListOf<Any>()
    /**
     * Lazy because it needs the bound recyclerView. It is shown in setupViews and swapped back to
     * the real list on success.
     */
    val skeleton by lazy {
        SkeletonHelper.applySkeleton(
            recyclerView, R.layout.item_skeleton_section3
        )
    }
    val stateLayout: StateLayout by bindView(R.id.lyt_state)
    /**
     * A StatePresenter(0) is attached to stateLayout the first time this property is read.
     */
    val stateHolder by lazy { StatePresenter(0).attach(stateLayout) }

    /**
     * Published to HomeState.selectedPage on every onResume.
     */
    var pageIndex = 0
    /**
     * Stays null until the first successful load. While it is null, subscribe events never trigger
     * a reload.
     */
    var homeData: VodHomeData? = null

    /**
     * The visible flag is never read. Every call does the network check and a full reload, and
     * retry, the line dialog and subscribe events all re-enter here with true.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        // When offline, no request is made; the error state shows and any running refresh
        // animation is stopped.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            stateHolder.showError()
            refresh.finishRefresh()
            return
        }
        val service = ServiceLocator.getService(VodApi::class.java)
        val call = service.getSubHomeData(sub).collectInFragment(this) { result: XuSimpleResult<VodHomeData> ->
            if (result.isSuccess) {
                homeData = result.data
                // Only the first success finds the skeleton active; later reloads skip the swap.
                if (skeleton.isSkeleton()) {
                    skeleton.showOriginal()
                }
                // a successful load resets the failure counter
                val resetCount: Int? = 0
                logd("xxx ${CdnRetryInterceptor.cacheFailCount}")
                if (resetCount == null) {
                    CdnRetryInterceptor.cacheFailCount++
                } else {
                    CdnRetryInterceptor.cacheFailCount = resetCount
                }
                stateHolder.showContent()
                list.clear()
                homeData?.let {
                    // The filtered blocks come first and one footer tip pointing at vod/search is
                    // appended, so three visible blocks give a list of four items.
                    list.addAll(it.blocks.filterVisibleItems().toList())
                    list.add(VodTip(FooterPresenter.randomTip(), "vod/search"))
                    // A null banners object or an empty data list both hide the banner, so stale
                    // banner items never show after such a reload.
                    if (it.banners != null && it.banners.data.isNotEmpty()) {
                        banner.visibility = View.VISIBLE
                        val data = it.banners.data
                        banner.setDatas(data)
                    } else {
                        banner.visibility = View.GONE
                    }
                }
                // Runs even when homeData is null, in which case it pushes an empty list.
                homeAdapter.updateAdapter(list)
            } else {
                stateHolder.showError()
                // Choosing in the dialog calls onVisibilityChanged again, starting a fresh
                // request.
                showLineDialog { onVisibilityChanged(true) }
            }
        }
        // Every failure, cancellation included, increments the shared counter. Only
        // non-cancellation errors show the error view and the line dialog.
        call.onError { ex: Throwable ->
            logd("xxx ${CdnRetryInterceptor.cacheFailCount}")
            CdnRetryInterceptor.cacheFailCount++
            logd("FixHChannel Vod $ex")
            if (ex !is CancellationException) {
                stateHolder.showError()
                showLineDialog { onVisibilityChanged(true) }
            }
        }
        // Stops the pull-to-refresh header once the call has finished.
        call.onComplete {
            refresh.finishRefresh()
        }
    }

    override fun setupViews() {
        logd("VodSubpageFragment")
        // Limits state-switch transitions to stateLayout itself, so parent layouts are not
        // animated.
        stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        val presenter = stateHolder.presenter()
        presenter.retryListener = ActionClickListener(this, 0)
        // The loading view comes from obtainView, using a factory that builds a SimpleStateView
        // through its Context constructor. Its retry button is hidden.
        presenter.loadingRenderer = {
            val view = it.obtainView {
                val creator = SimpleStateView::class.java.getConstructor(Context::class.java)
                creator.newInstance(it.context)
            } as SimpleStateView

            view.matchParentHeight()
            view.reattachRootLayout()
            view.setTextColor(android.R.color.white)
            view.setTitle(presenter.loadingTextRes)
            view.setImage(presenter.loadingImage)
            view.hideRetryButton()
        }
        // Same construction as the loading view, but the retry button is shown using presenter's
        // flag, text and retryListener.
        presenter.errorRenderer = { layout ->
            val view = layout.obtainView {
                val creator = SimpleStateView::class.java.getConstructor(Context::class.java)
                creator.newInstance(layout.context)
            } as SimpleStateView
            view.matchParentHeight()
            view.setTextColor(android.R.color.white)
            view.reattachRootLayout()
            view.setTitle(presenter.errorTextRes)
            view.setImage(presenter.errorImage)
            view.showRetry(
                presenter.showRetryButton, presenter.retryTextRes, presenter.retryListener
            )
        }
        banner.addBannerLifecycleObserver(this)
        banner.setIndicator(RectangleIndicator(requireContext()))
        banner.setAdapter(adapter)
        banner.setPageTransformer(AlphaPageTransformer())
        // Without an item animator, updateAdapter replaces rows without change animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = homeAdapter
        appBarLayout.addOnOffsetChangedListener(HomeOffsetListener(this))
        recyclerView.addOnScrollListener(SearchTopButtonScrollListener(this))
        // Same steps as the standalone back-to-top handlers: scroll to the top, reopen the app bar
        // if it is offset, then hide the button.
        topButton.clickWithTrigger {
            recyclerView.scrollToPosition(0)
            val behavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
            }
            it.visibility = View.GONE
        }
        refresh.setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
        refresh.setOnRefreshListener(SubpageRefreshListener(this))
        // The skeleton stays visible until the first successful load calls showOriginal.
        skeleton.showSkeleton()
        // A reload happens only when findVodById locates the result's id in the current blocks.
        // Results for other videos are ignored.
        EventBus.hub.observeSubscribeResult(this) { result: SubscribeResult ->
            val id = result.id
            val data = homeData
            if (data != null && findVodById(id, data.blocks) != null) {
                onVisibilityChanged(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks this page's index as the selected home page each time the fragment resumes.
        HomeState.selectedPage.update(pageIndex)
    }

    /** The page's state views (ActionClickListener's retry shows loading before it reloads). */
    fun getStateController() = stateHolder

    /** The app bar's offset while this page shows (HomeOffsetListener). */
    @JvmField
    var appBarOffset = 0

    /** Whether this page is the one showing (resumed). */
    fun isPageActive() = resumed

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

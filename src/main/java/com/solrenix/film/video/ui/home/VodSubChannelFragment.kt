package com.solrenix.film.video.ui.home

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInFragment
import com.helper.AdPlaceFilter
import com.api.VodApi
import com.app.core.InterceptorRegistry
import com.app.core.UserManager
import com.b.bk.BKFrameLayout
import com.home.AlphaPageTransformer
import com.home.HomeBannerAdapter
import com.synonia.VodUtilsKt.findVodById
import com.quatabex.StringBundleProperty
import com.c.data.SubscribeResult
import com.c.data.VodBannerItem
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.c.ui.widget.DefaultHeaderMarginHomeTop
import com.jalrodor.CdnRetryInterceptor
import com.click.onClick
import com.adapter.updateAdapter
import com.velmetia.EventBus
import com.dalnodex.FooterPresenter
import com.google.android.material.appbar.AppBarLayout
import com.home.ads.HomeRefreshListener
import com.home.ads.HomeTopButtonScrollListener
import com.home.ads.SecondHomeOffsetListener
import com.log.Logger2
import com.net.util.NetworkUtils
import com.syrerix.ItemTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodHomeData
import com.solrenix.film.video.data.VodTip
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velvarix.ServiceLocator
import com.belrolin.util.SkeletonHelper
import com.viewbind.bindView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import java.util.concurrent.CancellationException

/**
 * Shows a sub-channel home page made of a banner carousel over a RecyclerView of blocks, wrapped
 * in a pull-to-refresh layout and a StateLayout for loading and error screens. setupViews wires
 * the views once and shows a skeleton. onVisibilityChanged(true) is the single load path: retry
 * buttons, error dialogs and matching subscribe results all call it. A successful response
 * rebuilds dataList and toggles the banner. In every case where a request is made, onComplete
 * stops the refresh animation.
 */
class VodSubChannelFragment : LineItemFragment(R.layout.fragment_vod_sub_channel) {

    /**
     * Read from the fragment arguments and passed unchanged to getSubChannelHome.
     */
    private val sub: String by StringBundleProperty()
    /**
     * Last successful response; it stays null until the first success, and the subscribe observer
     * relies on it.
     */
    private var homeData: VodHomeData? = null
    private var channelId: Int = 0
    val appBarLayout: AppBarLayout by bindView(R.id.lyt_appbar)
    val recyclerView: RecyclerView by bindView(R.id.list)
    private val topButton: BKFrameLayout by bindView(R.id.btn_top)
    private val refreshLayout: SmartRefreshLayout by bindView(R.id.refresh)
    private val banner: Banner<VodBannerItem, HomeBannerAdapter> by bindView(R.id.banner)
    private val bannerAdapter = HomeBannerAdapter(emptyList())
    /**
     * Lazy, so InterceptorRegistry is read on first access in setupViews rather than at
     * construction.
     */
    private val listAdapter by lazy { ItemTypeAdapter(InterceptorRegistry.getInterceptors()) }
    /**
     * One instance is reused across loads: it is cleared and refilled on each success, then handed
     * to updateAdapter.
     */
    private val dataList = ArrayList<Any>()
    /**
     * Lazy because recyclerView is a view binding that only exists once the view has been created.
     */
    private val skeleton by lazy { SkeletonHelper.applySkeleton(recyclerView, R.layout.item_skeleton_section3) }
    private val stateLayout: StateLayout by bindView(R.id.lyt_state)
    val stateHelper: StatePresenter.StateActions by lazy { StatePresenter(0).forLayout(stateLayout) }


    override fun setupViews() {
        Logger2.log("VodSubpageFragment")
        // Stops the state layout's LayoutTransition from also animating its parents; this assumes
        // stateLayout has a LayoutTransition.
        stateLayout.layoutTransition.setAnimateParentHierarchy(false)
        val stateActions = stateHelper.presenter
        // Retry runs the same path as a normal load.
        stateActions.retryListener = View.OnClickListener { onVisibilityChanged(true) }
        // obtainView receives a factory that builds a SimpleStateView reflectively through its
        // (Context) constructor; the loading screen hides the retry button.
        stateActions.loadingRenderer = { layout ->
            (layout.obtainView {
                SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
            } as SimpleStateView).apply {
                matchParentHeight()
                reattachRootLayout()
                setTextColor(android.R.color.white)
                setTitle(stateActions.loadingTextRes)
                setImage(stateActions.loadingImage)
                hideRetryButton()
            }
        }
        // Unlike the loading screen, the error screen shows a retry button using the configured
        // text and retryListener.
        stateActions.errorRenderer = { layout ->
            (layout.obtainView {
                SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
            } as SimpleStateView).apply {
                matchParentHeight()
                setTextColor(android.R.color.white)
                reattachRootLayout()
                setTitle(stateActions.errorTextRes)
                setImage(stateActions.errorImage)
                stateActions.retryListener.let { showRetry(stateActions.showRetryButton, stateActions.retryTextRes, it) }
            }
        }
        banner.addBannerLifecycleObserver(this)
        banner.setIndicator(RectangleIndicator(requireContext()))
        banner.setAdapter(bannerAdapter)
        banner.setPageTransformer(AlphaPageTransformer())
        // With no item animator, replacing the whole list in updateAdapter does not animate.
        recyclerView.itemAnimator = null
        recyclerView.adapter = listAdapter
        appBarLayout.addOnOffsetChangedListener(SecondHomeOffsetListener(this))
        recyclerView.addOnScrollListener(HomeTopButtonScrollListener(this))
        // Snaps the list to item 0, resets the app bar offset to 0 only when it is non-zero and
        // the behavior is AppBarLayout.Behavior, then hides the button.
        topButton.onClick { view ->
            recyclerView.scrollToPosition(0)
            (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).let {
                if (it.behavior is AppBarLayout.Behavior) {
                    val behavior = it.behavior as AppBarLayout.Behavior
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.setTopAndBottomOffset(0)
                    }
                }
            }
            view.visibility = View.GONE
        }
        refreshLayout.setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
        refreshLayout.setOnRefreshListener(HomeRefreshListener(this))

        // The skeleton stays up until the first successful response calls showOriginal.
        skeleton.showSkeleton()

        // Reloads only when the subscribed id appears in the current blocks; before any success
        // homeData is null and the event is ignored.
        EventBus.hub.observeSubscribeResult(this) { result: SubscribeResult ->
            val id = result.id
            homeData?.let { data ->
                if (findVodById(id, data.blocks) != null) {
                    onVisibilityChanged(true)
                }
            }
        }

    }
    override fun onVisibilityChanged(isVisible: Boolean) {
        // Offline, no request is made, so onComplete never runs; that is why the refresh animation
        // is finished here directly.
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            stateHelper.showError()
            refreshLayout.finishRefresh()
            return
        }
        val request = ServiceLocator.getService(VodApi::class.java).getSubChannelHome(sub)
            .collectInFragment(this) {
                if (it.isSuccess) {
                    homeData = it.data
                    // The check makes sure showOriginal runs only on the first successful load.
                    if (skeleton.isSkeleton()) {
                        skeleton.showOriginal()
                    }
                    // A successful load resets the failure counter
                    val resetCount: Int? = 0
                    Logger2.log("xxx ${CdnRetryInterceptor.cacheFailCount}")
                    if (resetCount == null) {
                        CdnRetryInterceptor.cacheFailCount++
                    } else {
                        CdnRetryInterceptor.cacheFailCount = resetCount
                    }

                    stateHelper.showContent()
                    val list = dataList
                    list.clear()
                    homeData?.let { data ->
                        val addList = AdPlaceFilter.filterVisibleItems(data.blocks)
                        list.addAll(addList.toList())
                        list.add(FooterPresenter.randomQuote().let { VodTip(it, "vod/search") })

                        // Hiding the banner when banners are null or empty keeps a banner from an
                        // earlier load from staying visible.
                        if (data.banners != null && data.banners.data.isNotEmpty()){
                            banner.visibility = View.VISIBLE
                            banner.setDatas(data.banners.data)
                        }else{
                            banner.visibility = View.GONE
                        }

                    }
                    listAdapter.updateAdapter(list)
                } else {
                    // A non-success result shows the error screen plus a dialog whose action
                    // reloads.
                    stateHelper.showError()
                    showDialog { _ ->
                        onVisibilityChanged(true)
                    }
                }
            }
        // The counter is incremented for every error, including cancellation, because that happens
        // before the check below.
        request.onError { error ->
            Logger2.log("xxx ${CdnRetryInterceptor.cacheFailCount}")
            CdnRetryInterceptor.cacheFailCount++
            Logger2.log("FixHChannel Vod $error")
            // Cancellation, such as leaving the fragment mid-request, gets no error screen or
            // dialog.
            if (error is CancellationException) return@onError Unit
            stateHelper.showError()
            showDialog { _ ->
                onVisibilityChanged(true)
            }
        }
        // Runs after either outcome of the request, so pull-to-refresh always ends.
        request.onComplete {
            refreshLayout.finishRefresh()
        }

    }

    override fun onResume() {
        super.onResume()
        UserManager.userSubject
        // Pushes channelId to bindLoginValueFlow on every resume.
        UserManager.bindLoginValueFlow.update(channelId)
    }

    /** The app bar's offset while this page shows (SecondHomeOffsetListener). */
    @JvmField
    var appBarOffset = 0

    /** Whether this page is the one showing (resumed). */
    fun isPageActive() = resumed

    companion object {
        /**
         * An empty array; subPropertyRefs below refers to this same instance.
         */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()

        /** The same, under the name com.dallavex.ActionClickListener reads (and doesn't use). */
        @JvmField
        val subPropertyRefs: Array<kotlin.reflect.KProperty<Any?>> = delegatedProperties
    }
}

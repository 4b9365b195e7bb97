/*
 * Shows a channel home screen: a banner carousel above a paged list of mixed section and ad items,
 * fetched from VodApi.getChannelHome with the key "netflix". setupViews wires the state layout,
 * banner, list adapter, pull-to-refresh and an EventBus subscription, and shows the loading state.
 * onVisibilityChanged(true) reloads the page and onVisibilityChanged(false) is the adapter's
 * load-more action. Each response goes through one collectInFragment callback, which sets the
 * state view, the banner and the adapter's items and paging flag. Both modes share
 * multiTypeAdapter.items, and the error path looks at it to choose between the full-screen error
 * and the list footer.
 */
package com.solrenix.film.video.ui.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.helper.AdPlaceFilter
import com.api.VodApi
import com.app.httpcall.collectInFragment
import com.b.rv.itemtype.ItemHolder
import com.bannerdata.BannerDataList
import com.viewbind.bindView
import com.viewbinding.viewBinding
import com.c.data.SubscribeResult
import com.c.data.VodBannerItem
import com.c.data.VodListItem
import com.app.http.HttpErrorHandler
import com.c.ui.arch.LineItemFragment
import com.home.ads.RefreshListener
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.c.ui.widget.DefaultHeaderMarginHomeTop
import com.jalrodor.CdnRetryInterceptor
import com.calnodor.ext.ClickListenerUtil
import androidx.databinding.DataBindingUtil
import com.velmetia.EventBus
import com.dalnodex.FooterPresenter
import com.home.AlphaPageTransformer
import com.home.HomeBannerAdapter
import com.home.ads.AppBarOffsetListener
import com.home.ads.BackToTopScrollListener
import com.itemtype.BindingItemType
import com.itemtype.ViewItemType as LayoutItemType
import com.itemtype.itemViewBind
import com.peldero.LoadMoreAdapter
import com.alvanex.Logger2
import com.net.util.NetworkUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdNetflix
import com.solrenix.film.video.data.VodSection
import com.solrenix.film.video.data.VodSection2
import com.solrenix.film.video.data.VodSection3
import com.solrenix.film.video.data.VodSection4
import com.solrenix.film.video.data.VodSection5
import com.solrenix.film.video.data.VodNetflix
import com.velvarix.ServiceLocator
import com.app.core.UserManager
import com.prinolix.ui.BannerRefreshBinding
import com.synonia.VodUtilsKt.findVodById
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator

/**
 * Page fragment whose layout must supply the banner, list, refresh, appBar, lytState and btnTop
 * views that the binding and bindView look up.
 */
class VodSubNetflixFragment : LineItemFragment(R.layout.fragment_vod_sub_netflix) {
    private val binding by viewBinding<BannerRefreshBinding>()
    /**
     * Passed to UserManager.bindLoginValueFlow on every resume; it starts at 0.
     */
    @JvmField var currentPage = 0
    private val bannerAdapter = HomeBannerAdapter(BannerDataList)

    private val bannerView: Banner<VodBannerItem, HomeBannerAdapter> by bindView(R.id.banner)


    // every item layout binds its data to the same data binding variable id (4)
    private val multiTypeAdapter = LoadMoreAdapter(
        *arrayOf(
            BindingItemType(
                VodSection::class.java,
                viewRes = R.layout.item_vod_section,
                itemBinder = itemBinder(4, null)
            ),
            BindingItemType(
                VodSection2::class.java,
                viewRes = R.layout.item_vod_section2,
                itemBinder = itemBinder(4, null)
            ),
            BindingItemType(
                VodSection3::class.java,
                viewRes = R.layout.item_vod_section3,
                itemBinder = itemBinder(4, null)
            ),
            BindingItemType(
                VodSection4::class.java,
                viewRes = R.layout.item_vod_section4,
                itemBinder = itemBinder(4, null)
            ),
            BindingItemType(
                VodSection5::class.java,
                viewRes = R.layout.item_vod_section5,
                itemBinder = itemBinder(4, null)
            ),
            BindingItemType(
                VodNetflix::class.java,
                viewRes = R.layout.item_vod_netflix,
                itemBinder = itemBinder(4, null)
            ),
            LayoutItemType(
                itemClass = VodAdNetflix::class.java,
                viewClass = VodNetflixAdView::class.java,
                itemBinder = ::itemViewBind
            )
        )
    )
    /**
     * Lazy because binding.lytState exists only once the view is created, so the first access must
     * come after that.
     */
    val stateHelper by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }

    override fun onResume() {
        super.onResume()
        UserManager.bindLoginValueFlow.update(currentPage)
    }

    override fun onVisibilityChanged(isRefresh: Boolean) {
        // Only a refresh checks connectivity. When offline it shows the error state, stops the
        // refresh header and sends no request. Load-more skips this check and reaches the
        // request's error path.
        if (isRefresh && !NetworkUtils.isNetworkAvailable(requireContext())) {
            stateHelper.showError()
            binding.refresh.finishRefresh()
            return
        }
        if (isRefresh) multiTypeAdapter.setTip("")
        val flow = collectInFragment(
            ServiceLocator.getService(VodApi::class.java).getChannelHome(
                "netflix"
            ), this
        ) {
            // The state view changes only on refresh. A failed result shows the error state plus a
            // dialog whose action runs the refresh again.
            if (isRefresh) {
                // a response arrived, so the retry counter starts over
                CdnRetryInterceptor.cacheFailCount = 0
                if (it.isSuccess) {
                    stateHelper.showContent()
                } else {
                    stateHelper.showError()
                    showDialog { onVisibilityChanged(true) }
                }
            }

            if (it.isSuccess) {
                // onFinally also stops the header. Here it stops as soon as a successful result is
                // handled.
                binding.refresh.finishRefresh()

                // Banners are replaced only on refresh, so a load-more page leaves the carousel as
                // it is. Null or empty banner data hides the carousel.
                if (isRefresh) {
                    val result = it.data.banners
                    if (result != null && result.data.isNotEmpty()) {
                        bannerView.visibility = View.VISIBLE
                        bannerView.setDatas(result.data)
                    } else {
                        bannerView.visibility = View.GONE
                    }
                }

                // An empty block list ends paging, and shows the empty state only on refresh.
                if (it.data.blocks.isEmpty()) {
                    multiTypeAdapter.setHasMore(false)
                    if (isRefresh) stateHelper.showEmpty()
                } else {
                    multiTypeAdapter.setHasMore(true)
                    multiTypeAdapter.setTip("")
                    // Blocks pass through AdPlaceFilter.filterVisibleItems before they reach the
                    // adapter. The call also passes whether nextKey is non-empty and whether this
                    // is a refresh.
                    multiTypeAdapter.setItems(
                        AdPlaceFilter.filterVisibleItems(it.data.blocks),
                        multiTypeAdapter.nextKey.isNotEmpty(),
                        isRefresh,
                    )
                }
            }
        }
        // The full-screen error is used only when a refresh fails with nothing listed. For
        // example, a refresh that fails while 10 items are shown keeps them and marks the footer
        // as failed. A load-more failure does the same, and its dialog has no retry action.
        flow.onError {
            if (isRefresh && multiTypeAdapter.items.isEmpty()) {
                // Counts refresh failures on an empty page. Any refresh response resets it to 0 in
                // the callback above.
                CdnRetryInterceptor.cacheFailCount++
                stateHelper.showError()
                showDialog { onVisibilityChanged(true) }
            } else {
                multiTypeAdapter.showLoadFailed()
                showDialog(null)
            }
        }
        // Runs whatever the outcome, so the refresh header never stays spinning after a request
        // ends.
        flow.onFinally {
            binding.refresh.finishRefresh()
        }
        // Only load-more requests get a progress dialog. A refresh already shows the refresh
        // header or the loading state.
        if (!isRefresh)
            HttpErrorHandler.showProgressDialog(
                flow = flow, activity = requireActivity(),
                msg = getString(R.string.common_loading)
            )
    }


    override fun setupViews() {
        Logger2.trace("VodSubNetflixFragment")
        // Stops state changes in lytState from animating its ancestor layouts.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false);
        // retryListener is set first because errorRender hands it to the retry button.
        // loadingRender hides that button.
        this.stateHelper.setViews().apply {
            retryListener = View.OnClickListener { onVisibilityChanged(true) }

            loadingRender = { stateLayout ->
                val view = stateLayout.obtainView {
                    SimpleStateView(
                        stateLayout.context
                    )
                } as SimpleStateView
                view.matchParentHeight()
                view.reattachRootLayout()
                view.setTextColor(android.R.color.white)
                view.setTitle(loadingTextRes)
                view.setImage(loadingImage)
                view.hideRetryButton()
            }

            errorRender = { stateLayout ->
                val view = stateLayout.obtainView {
                    SimpleStateView(
                        stateLayout.context
                    )
                } as SimpleStateView
                view.matchParentHeight()
                view.setTextColor(android.R.color.white)
                view.reattachRootLayout()
                view.setTitle(errorTextRes)
                view.setImage(errorImage)
                view.showRetry(
                    showRetryButton,
                    retryTextRes,
                    retryListener
                )
            }
        }

        // The loading state shows until the first response or failure replaces it.
        stateHelper.showLoading()

        // The lifecycle observer ties the carousel's start and stop to this fragment.
        with(bannerView) {
            addBannerLifecycleObserver(this@VodSubNetflixFragment)
            setIndicator(RectangleIndicator(requireContext()))
            setAdapter(bannerAdapter)
            setPageTransformer(
                AlphaPageTransformer()
            )
        }


        // With no item animator, new or replaced items appear at once.
        binding.list.itemAnimator = null

        val layoutManager = LinearLayoutManager(requireContext())
        binding.list.layoutManager=layoutManager

        multiTypeAdapter.setFooterFactory(FooterPresenter())
        // Reaching the end of the list loads the next page through the same request code, with
        // isRefresh false.
        multiTypeAdapter.setLoadMoreAction { onVisibilityChanged(false) }
        // Paging stays off until a successful response with blocks calls setHasMore(true).
        multiTypeAdapter.setHasMore(false)


        binding.list.adapter = multiTypeAdapter


        binding.refresh.setRefreshHeader(DefaultHeaderMarginHomeTop(requireContext()))
        binding.refresh.setOnRefreshListener(RefreshListener(this, 0))
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.list.addOnScrollListener(BackToTopScrollListener(binding))
        ClickListenerUtil.setOnClick(binding.btnTop, ScrollToTopAction(binding))


        // When a SubscribeResult matches the id of a loaded item, the whole page is refreshed.
        // While the list is empty the event is ignored.
        EventBus.register(this) { event: SubscribeResult ->
            val id = event.id
            if (multiTypeAdapter.items.isEmpty()) {
                return@register
            }
            findVodById(id, multiTypeAdapter.items as List<VodListItem>)?.let {
                onVisibilityChanged(true)
            }
        }
    }

    /**
     * Builds the binder used by each BindingItemType. It sets the item on the view's existing data
     * binding under itemId, and does nothing if the view has none. A click listener is added only
     * when onClick is non-null, and every use here passes null.
     */
    private fun itemBinder(itemId: Int, onClick: ((ItemHolder, Any?) -> Unit)?): (ItemHolder, Any?) -> Unit =
        { view: ItemHolder, item: Any? ->
            if (onClick != null) {
                view.itemView.setOnClickListener(View.OnClickListener {
                    onClick(view, item)
                })
            }
            val dataBinding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(view.itemView)
            dataBinding?.setVariable(itemId, item)
        }

    /** Whether the page's view is there (the app bar offset listener drops offsets before it). */
    fun isViewReady() = view != null

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

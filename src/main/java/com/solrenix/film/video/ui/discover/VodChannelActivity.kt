/*
 * Shows a filterable grid of videos for one channel: five tag rows (sort, category, area,
 * language, year) choose the query values, and a paged list shows the results. Initial ids come
 * from the launch bundle. setupViews then replaces unset ones with the channel's defaults from
 * RemoteConfig and fills each tag adapter. Tapping a tag updates the matching id and name fields,
 * rewrites the summary text and calls setFullScreen(true), which fetches the first page through
 * VideoApi.vodList. Load-more and pull-to-refresh call the same method, so every fetch reads the
 * filter fields as they stand at call time, with the paging cursor kept in videoListAdapter.tip.
 */
package com.solrenix.film.video.ui.discover

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInActivity
import com.dallavex.ViewModelHelper.bindContentView
import com.syrerix.updateAdapter
import com.b.rv.itemtype.ItemHolder
import com.c.data.TagItem
import com.c.data.TagTab
import com.c.data.XuSimpleResult
import com.zenbevex.extension.linkTo
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.clicks.setClickListener
import com.app.core.AppConfig
import androidx.databinding.DataBindingUtil
import com.belvitro.UniformSpacingItemDecoration
import com.quatabex.StringBundleProperty
import com.dalnodex.FooterPresenter
import com.google.android.material.appbar.AppBarLayout
import com.itemtype.SimpleItemType
import com.peldero.LoadMoreAdapter
import com.debug.DebugLog
import com.net.util.DimensionUtils
import com.net.util.NetworkUtils
import com.velvarix.ServiceLocator
import com.syrerix.SingleTypeAdapter
import com.ranking.RankingConfigs as RemoteConfig
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodList
import com.video.api.VideoApi
import com.prinolix.ui.ListScreenBinding2 as ListScreenBinding

class VodChannelActivity : XuArchActivity(R.layout.activity_vod_channel) {

    /**
     * Bundle-backed launch arguments. sort, category, area, language and year are only copied into
     * the mutable ids in setupViews, while channelId is also used for the title and the config
     * lookup.
     */
    val channelId: String by StringBundleProperty("0", 2)
    // 页面传入的各筛选项初始选中 id
    val sort: String by StringBundleProperty("0", 2)
    val category: String by StringBundleProperty("", 2)
    val area: String by StringBundleProperty("", 2)
    val language: String by StringBundleProperty("", 2)
    val year: String by StringBundleProperty("", 2)

    /**
     * Filter definitions for this channel from RemoteConfig; a null entry hides its tag row.
     * otherTagItems holds the area row.
     */
    var sortTagItem: TagItem? = null
    var categoryTagItem: TagItem? = null
    var otherTagItems: TagItem? = null
    var languageTagItem: TagItem? = null
    var yearTagItem: TagItem? = null

    /**
     * Current query values sent to vodList on every fetch. The names stay empty for a tab whose id
     * is empty, and they feed updateSelectionSummary.
     */
    var selectedChannelId = "0"
    var sortId = "0"; var sortName = ""
    var categoryId = ""; var categoryName = ""
    var areaId = ""; var areaName = ""
    var languageId = ""; var languageName = ""
    var yearId = ""; var yearName = ""

    /**
     * Tapping an unselected tab stores its id, marks that tab selected and clears the previously
     * selected one in place, then refreshes the summary and reloads from the first page.
     */
    val sortAdapter: SingleTypeAdapter<TagTab, ItemHolder> = SingleTypeAdapter(
        SimpleItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, tab: TagTab ->
            holder.itemView.setOnClickListener {
                // Tapping the tab that is already selected does nothing, so no duplicate request
                // is made.
                if (!tab.isSelected) {
                    sortId = tab.id
                    // Items are replaced by copies, and notifyItemChanged rebinds them, so the
                    // listener set on the next bind captures the copy with the new isSelected
                    // value; without the rebind the old tab would still read as unselected.
                    sortAdapter.currentList.forEachIndexed { i, t ->
                        if (t.id == tab.id) { sortName = if (tab.id.isEmpty()) "" else t.name; sortAdapter.currentList[i] = t.copy(isSelected = true); sortAdapter.notifyItemChanged(i) }
                        else if (t.isSelected) { sortAdapter.currentList[i] = t.copy(isSelected = false); sortAdapter.notifyItemChanged(i) }
                    }
                    updateSelectionSummary()
                    // Passing true clears the cursor, so results for the new filter start at the
                    // first page.
                    setFullScreen(true)
                }
            }
            // 4 是 item 布局中数据绑定变量的 id
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, tab)
        })
    /**
     * categoryAdapter, areaAdapter, languageAdapter and yearAdapter repeat sortAdapter's logic,
     * each writing its own id and name pair.
     */
    val categoryAdapter: SingleTypeAdapter<TagTab, ItemHolder> = SingleTypeAdapter(
        SimpleItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, tab: TagTab ->
            holder.itemView.setOnClickListener {
                if (!tab.isSelected) {
                    categoryId = tab.id
                    categoryAdapter.currentList.forEachIndexed { i, t ->
                        if (t.id == tab.id) { categoryName = if (tab.id.isEmpty()) "" else t.name; categoryAdapter.currentList[i] = t.copy(isSelected = true); categoryAdapter.notifyItemChanged(i) }
                        else if (t.isSelected) { categoryAdapter.currentList[i] = t.copy(isSelected = false); categoryAdapter.notifyItemChanged(i) }
                    }
                    updateSelectionSummary()
                    setFullScreen(true)
                }
            }
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, tab)
        })
    val areaAdapter: SingleTypeAdapter<TagTab, ItemHolder> = SingleTypeAdapter(
        SimpleItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, tab: TagTab ->
            holder.itemView.setOnClickListener {
                if (!tab.isSelected) {
                    areaId = tab.id
                    areaAdapter.currentList.forEachIndexed { i, t ->
                        if (t.id == tab.id) { areaName = if (tab.id.isEmpty()) "" else t.name; areaAdapter.currentList[i] = t.copy(isSelected = true); areaAdapter.notifyItemChanged(i) }
                        else if (t.isSelected) { areaAdapter.currentList[i] = t.copy(isSelected = false); areaAdapter.notifyItemChanged(i) }
                    }
                    updateSelectionSummary()
                    setFullScreen(true)
                }
            }
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, tab)
        })
    val languageAdapter: SingleTypeAdapter<TagTab, ItemHolder> = SingleTypeAdapter(
        SimpleItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, tab: TagTab ->
            holder.itemView.setOnClickListener {
                if (!tab.isSelected) {
                    languageId = tab.id
                    languageAdapter.currentList.forEachIndexed { i, t ->
                        if (t.id == tab.id) { languageName = if (tab.id.isEmpty()) "" else t.name; languageAdapter.currentList[i] = t.copy(isSelected = true); languageAdapter.notifyItemChanged(i) }
                        else if (t.isSelected) { languageAdapter.currentList[i] = t.copy(isSelected = false); languageAdapter.notifyItemChanged(i) }
                    }
                    updateSelectionSummary()
                    setFullScreen(true)
                }
            }
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, tab)
        })
    val yearAdapter: SingleTypeAdapter<TagTab, ItemHolder> = SingleTypeAdapter(
        SimpleItemType(TagTab::class.java, R.layout.item_vod_tab) { holder: ItemHolder, tab: TagTab ->
            holder.itemView.setOnClickListener {
                if (!tab.isSelected) {
                    yearId = tab.id
                    yearAdapter.currentList.forEachIndexed { i, t ->
                        if (t.id == tab.id) { yearName = if (tab.id.isEmpty()) "" else t.name; yearAdapter.currentList[i] = t.copy(isSelected = true); yearAdapter.notifyItemChanged(i) }
                        else if (t.isSelected) { yearAdapter.currentList[i] = t.copy(isSelected = false); yearAdapter.notifyItemChanged(i) }
                    }
                    updateSelectionSummary()
                    setFullScreen(true)
                }
            }
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, tab)
        })
    /**
     * Result grid adapter; besides the items it carries the paging cursor in tip and a footer
     * showing load-more state.
     */
    val videoListAdapter = LoadMoreAdapter(
        SimpleItemType(VodCommon::class.java, R.layout.item_vod_sub_cate) { holder: ItemHolder, item: VodCommon ->
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        })

    /**
     * All views are reached through this binding, and stateHolder wraps its lytState, so both are
     * created on first use.
     */
    val binding: ListScreenBinding by lazy {
        bindContentView(this, "contentView()", ListScreenBinding::class.java) as ListScreenBinding
    }
    val stateHolder by lazy { StatePresenter(0).forLayout(binding.lytState) }

    /**
     * Empty names are dropped before joining, e.g. sortName "Hot", categoryName "", areaName "US"
     * gives "Hot · US".
     */
    fun updateSelectionSummary() {
        binding.txtResult.text = listOf(sortName, categoryName, areaName, languageName, yearName)
            .filter { it.isNotEmpty() }.joinToString(" · ")
    }

    /**
     * Fetches one page of videos with the current filters: true starts over and replaces the list,
     * false appends the next page using the cursor in tip.
     */
    override fun setFullScreen(isRefresh: Boolean) {
        // Only a refresh checks connectivity; with no network it shows the error state and stops
        // the refresh spinner without sending a request.
        if (isRefresh && !NetworkUtils.isNetworkAvailable(this)) {
            stateHolder.showError()
            binding.refreshLayout.finishLoading()
            return
        }
        val adapter = videoListAdapter
        // An empty tip asks for the first page; after each success tip holds the server's next
        // cursor.
        if (isRefresh) adapter.tip = ""
        val source = collectInActivity(
            ServiceLocator.getService(VideoApi::class.java)
                .vodList(selectedChannelId, sortId, categoryId, areaId, languageId, yearId, adapter.tip),
            this
        ) { result: XuSimpleResult<VodList> ->
            if (isRefresh) {
                // The cache-failure counter is logged and cleared on every refresh result, whether
                // it succeeded or not.
                DebugLog.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                CdnRetryInterceptor.cacheFailCount = 0
            }
            if (result.isSuccess) {
                binding.refreshLayout.finishLoading()
                videoListAdapter.setHasMore(true)
                val data = result.data
                if (isRefresh) stateHolder.showContent()
                // An empty next marks the last page, so hasMore becomes false and load-more stops;
                // isRefresh tells submitPage to replace rather than append.
                videoListAdapter.tip = data.next
                videoListAdapter.submitPage(data.items, data.next.isNotEmpty(), isRefresh)
            } else if (isRefresh && videoListAdapter.currentList.isEmpty()) {
                // A failed refresh with nothing on screen switches to the full-screen error and
                // offers a dialog whose action reloads from the first page.
                stateHolder.showError()
                showLineDialog { setFullScreen(true) }
            } else {
                // Otherwise the existing items stay and only the footer shows the failure; the
                // dialog gets no retry action.
                videoListAdapter.showLoadFailed()
                showLineDialog(null)
            }
        }
        // Errors raised outside a result take the same two paths; the counter is increased only on
        // the failed-refresh-with-empty-list path.
        source.onError {
            if (isRefresh && videoListAdapter.currentList.isEmpty()) {
                DebugLog.log(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                CdnRetryInterceptor.cacheFailCount++
                stateHolder.showError()
                showLineDialog { setFullScreen(true) }
            } else {
                videoListAdapter.showLoadFailed()
                showLineDialog(null)
            }
        }
        // Stops the refresh indicator however the call ends.
        source.onFinally {
            binding.refreshLayout.finishLoading()
        }
        source.showProgressDialog(this, getString(R.string.common_loading))
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        //从配置 获取title
        val channel = channelId.toInt()
        // channelId must parse as an integer, because toInt throws otherwise; an id of 0 or less,
        // or one not found in getVodTabs, gets the default title.
        binding.toolbar.title = if (channel > 0) {
            AppConfig.getVodTabs().firstOrNull { it.channelId == channel }?.text ?: "影视筛选"
        } else "影视筛选"
        // 用页面参数初始化各筛选值
        selectedChannelId = channelId
        sortId = sort
        categoryId = category
        areaId = area
        languageId = language
        yearId = year
        // Retry from the state layout always reloads from the first page.
        stateHolder.presenter.onRetry = { setFullScreen(true) }
        stateHolder.showLoading()

        binding.lytSearch.linkTo("vod/search")

        binding.marketingBox.show("vodChannel")

        // 12 dp converted to pixels, shared by all five tag rows.
        val padding = DimensionUtils.dpToPx(resources, 12).toInt()
        binding.sortList.let {
            // Animators are off, so the selection swaps made with notifyItemChanged redraw without
            // a change animation.
            it.itemAnimator = null
            it.addItemDecoration(UniformSpacingItemDecoration(padding))
            it.adapter = sortAdapter
        }
        binding.cateList.let {
            it.itemAnimator = null
            it.addItemDecoration(UniformSpacingItemDecoration(padding))
            it.adapter = categoryAdapter
        }
        binding.areaList.let {
            it.itemAnimator = null
            it.addItemDecoration(UniformSpacingItemDecoration(padding))
            it.adapter = areaAdapter
        }
        binding.languageList.let {
            it.itemAnimator = null
            it.addItemDecoration(UniformSpacingItemDecoration(padding))
            it.adapter = languageAdapter
        }
        binding.yearList.let {
            it.itemAnimator = null
            it.addItemDecoration(UniformSpacingItemDecoration(padding))
            it.adapter = yearAdapter
        }

        // 从配置读取当前频道的筛选项
        val config = RemoteConfig.config.channelListQuery.firstOrNull { it.channelId == channelId }
        // Each row is matched by its query key; a key missing from the config leaves the row null,
        // and it is hidden below.
        sortTagItem = config?.items?.firstOrNull { it.query == "sort" }
        categoryTagItem = config?.items?.firstOrNull { it.query == "category" }
        otherTagItems = config?.items?.firstOrNull { it.query == "area" }
        languageTagItem = config?.items?.firstOrNull { it.query == "language" }
        yearTagItem = config?.items?.firstOrNull { it.query == "year" }

        binding.sortList.isVisible = sortTagItem != null
        binding.cateList.isVisible = categoryTagItem != null
        binding.areaList.isVisible = otherTagItems != null
        binding.languageList.isVisible = languageTagItem != null
        binding.yearList.isVisible = yearTagItem != null
        sortTagItem?.let { tags ->
            val selected = if (sortId != "0") sortId else tags.selected
            sortId = selected
            val newSortList = tags.data.map { tab ->
                if (tab.id == selected) sortName = if (selected.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == selected)
            }
            sortAdapter.updateAdapter(newSortList)
        }

        categoryTagItem?.let { tags ->
            val selected = categoryId.ifEmpty { tags.selected }
            categoryId = selected
            val newList = tags.data.map { tab ->
                if (tab.id == selected) categoryName = if (selected.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == selected)
            }
            categoryAdapter.updateAdapter(newList)
            // With more than five tabs and the selection at index 5 or later, the row scrolls to
            // it after 1500 ms, e.g. 9 tabs with index 6 scrolls to 6. indexOfFirst gives -1 when
            // nothing is selected, which fails the check.
            val selectedIndex = newList.indexOfFirst { it.isSelected }
            if (newList.size > 5 && selectedIndex > 4)
                binding.cateList.postDelayed({ binding.cateList.scrollToPosition(selectedIndex) }, 1500)
        }

        otherTagItems?.let { tags ->
            val selected = areaId.ifEmpty { tags.selected }
            areaId = selected
            val newList = tags.data.map { tab ->
                if (tab.id == selected) areaName = if (selected.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == selected)
            }
            areaAdapter.updateAdapter(newList)
            val selectedIndex = newList.indexOfFirst { it.isSelected }
            if (newList.size > 5 && selectedIndex > 4)
                // The area and language rows scroll smoothly, while the category and year rows
                // jump.
                binding.areaList.postDelayed({ binding.areaList.smoothScrollToPosition(selectedIndex) }, 1500)
        }

        languageTagItem?.let { tags ->
            val selected = languageId.ifEmpty { tags.selected }
            languageId = selected
            val newList = tags.data.map { tab ->
                if (tab.id == selected) languageName = if (selected.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == selected)
            }
            languageAdapter.updateAdapter(newList)
            val selectedIndex = newList.indexOfFirst { it.isSelected }
            if (newList.size > 5 && selectedIndex > 4)
                binding.languageList.postDelayed({ binding.languageList.smoothScrollToPosition(selectedIndex) }, 1500)
        }

        yearTagItem?.let { tags ->
            val selected = yearId.ifEmpty { tags.selected }
            yearId = selected
            val newList = tags.data.map { tab ->
                if (tab.id == selected) yearName = if (selected.isEmpty()) "" else tab.name
                tab.copy(isSelected = tab.id == selected)
            }
            yearAdapter.updateAdapter(newList)
            val selectedIndex = newList.indexOfFirst { it.isSelected }
            if (newList.size > 5 && selectedIndex > 4)
                binding.yearList.postDelayed({ binding.yearList.scrollToPosition(selectedIndex) }, 1500)
        }

        // Runs after all five rows have set their names, so the summary shows the initial
        // selection.
        updateSelectionSummary()

        val scrollListener = object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because the list is given a GridLayoutManager, which extends
                // LinearLayoutManager.
                val firstVisibleItemPosition = (binding.list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // The top button and the summary appear only once the first item has left the top
                // position.
                val canScroll = firstVisibleItemPosition != 0
                binding.btnTop.isVisible = canScroll
                binding.txtResult.isVisible = canScroll
            }
        }
        binding.list.addOnScrollListener(scrollListener)

        binding.btnTop.setClickListener {
            binding.list.scrollToPosition(0)
            // Scrolling the list alone leaves a collapsed app bar collapsed; setting the behavior
            // offset to 0 expands it again.
            val behavior = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior && behavior.topAndBottomOffset != 0)
                behavior.topAndBottomOffset = 0
            it.isVisible = false
            binding.txtResult.isVisible = false
        }

        // Three columns with 15 dp spacing.
        binding.list.layoutManager = GridLayoutManager(this, 3)
        binding.list.addItemDecoration(UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 15).toInt()))
        binding.list.itemAnimator = null
        videoListAdapter.setFooterFactory(FooterPresenter(0, 15))
        binding.list.adapter = videoListAdapter
        // Load-more stays off until a successful fetch calls setHasMore(true); it calls
        // setFullScreen(false), and pull-to-refresh calls setFullScreen(true).
        videoListAdapter.setHasMore(false)
        videoListAdapter.setLoadMoreAction { setFullScreen(false) }
        binding.refreshLayout.onRefreshListener = { setFullScreen(true) }
    }


    /**
     * The array is created empty, and nothing in this class adds to it.
     */
    companion object {
        /** Read (and not used) by the shared Java click listeners (com.listeners). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

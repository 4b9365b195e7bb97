/*
 * Search screen for videos. Typing requests suggestions through a 500 ms throttle. Submitting a
 * keyword saves it at the front of an MMKV-backed history and loads paged results from
 * VideoApi.pageSearch, filtered by channelId. The page cursor is kept in pager.tip, and the
 * loading flag stops a refresh from starting while another request runs. binding.selectedTab picks
 * the visible state: 1 when idle or the text is cleared, 2 for results, 3 for no results, 4 for a
 * failed refresh. setupViews wires every list first, and setFullScreen then requests hot keys and
 * search types.
 */
package com.solrenix.film.video.ui.discover

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInActivity
import com.syrerix.ItemTypeAdapter
import com.syrerix.SingleTypeAdapter
import com.video.api.VideoApi
import com.b.rv.itemtype.ItemHolder
import com.prinolix.ui.ActivityVodSearchBinding as VodSearchBinding
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.router.ActivityCallback
import com.click.onClick
import androidx.databinding.DataBindingUtil
import com.belvitro.UniformSpacingItemDecoration
import com.quanerel.DeepLinkHandler
import com.quatabex.StringBundleProperty
import com.dialog.DialogHelper
import com.net.util.DimensionUtils
import com.app.tips.showTip
import com.adapter.updateAdapter as updateItems
import com.dalnodex.FooterPresenter
import com.google.android.flexbox.FlexboxLayoutManager
import com.jalrodor.CdnRetryInterceptor
import com.itemtype.BindingItemType
import com.keyboard.KeyboardUtils
import com.ui.listener.SearchEditorActionListener
import com.peldero.LoadMoreAdapter
import com.log.Logger2
import com.app.core.InterceptorRegistry
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodHotKey
import com.solrenix.film.video.data.VodSearchHistory
import com.solrenix.film.video.data.VodSearchSuggest
import com.solrenix.film.video.data.VodSearchTab
import com.velvarix.ServiceLocator
import com.helper.MmkvParcelableDelegate
import com.common.MmkvProvider
import com.helper.ResultCallback
import com.helper.StringResources
import com.tencent.mmkv.MMKV
import com.dallavex.ViewModelHelper
import kotlinx.coroutines.launch

/**
 * 影视搜索
 */
class VodSearchActivity : XuArchActivity(R.layout.activity_vod_search), ResultCallback {
    /**
     * Keeps the keyword history in the MMKV instance "vod", read and written through
     * MmkvParcelableDelegate, with an empty VodSearchHistory() as the default value.
     */
    object HistoryStore : MmkvProvider {
        override val mmkv: MMKV by lazy { MMKV.mmkvWithID("vod") }

        var vodSearchHistory: VodSearchHistory by MmkvParcelableDelegate(
            VodSearchHistory::class.java,
            VodSearchHistory()
        )
    }

    companion object {
        /** Read (and not used) by the Java-form SearchSuccessHandler. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()

        /**
         * Hides the keyboard, then runs openDetailSuspend in the activity's lifecycleScope, so the
         * coroutine is cancelled when the activity is destroyed. Suggestion taps and result-item
         * taps both come here.
         */
        fun openDetail(activity: VodSearchActivity, id: String, url: String) {
            val view = activity.binding.txtSearch
            KeyboardUtils.hideKeyboard(view)
            activity.lifecycleScope.launch { url.openDetailSuspend(id, activity) }
        }
    }

    val binding: VodSearchBinding by lazy {
        ViewModelHelper.bindContentView(this, "contentView()", VodSearchBinding::class.java) as VodSearchBinding
    }

    /**
     * "0" is the value a refresh with isInitChannelId resets to; only a tab tap sets any other
     * value.
     */
    private var channelId = "0"
    /**
     * Keyword passed in through the bundle, defaulting to ""; setupViews submits it when it is not
     * empty.
     */
    private val k by StringBundleProperty("", 2)
    /**
     * Set true before each pageSearch call and false in onComplete; only refreshes check it, so a
     * load-more can still start while a refresh is running.
     */
    private var loading = false
    /**
     * Tapping a history chip submits that word again as a full search.
     */
    private val historyAdapter = adapter<String>(
        R.layout.item_vod_search_history,
        4
    ) { _, data -> applyKeyword(data) }
    /**
     * Records the suggestion's name in history and opens its detail directly, without running a
     * results search.
     */
    private val suggestAdapter = adapter<VodSearchSuggest>(
        R.layout.item_vod_search_suggest,
        4
    ) { _, suggest ->
        val name = suggest.name
        saveSearchHistory(name)
        openDetail(this, suggest.id, suggest.url)
    }
    private val hotKeyAdapter = adapter<VodHotKey>(
        R.layout.item_vod_search_hot_key,
        4
    )

    // 输入节流：等待期间又有输入时，到期后再请求一次联想词
    private val refreshTask = Runnable {
        // State 2 means more text arrived while waiting, so one trailing suggestion load runs;
        // resetting to 0 lets the next keystroke load at once.
        val pending = searchState == 2
        searchState = 0
        if (pending) {
            loadSuggests()
        }
    }
    /**
     * Paged result list; tip holds the next-page cursor that loadResults sends with each request.
     */
    private val pager = LoadMoreAdapter(itemType<VodCommon>(R.layout.item_vod_search, 4) { _, data ->
        openDetail(this, data.id, data.url)
    })
    /** The keyword, its history, the search and the suggestions under the names com.ui.listener's search listeners call. */
    fun getSearchText() = currentKeyword()
    fun saveKeyword(keyword: String) = saveSearchHistory(keyword)
    fun search(isRefresh: Boolean, isInitChannelId: Boolean) = loadResults(isRefresh, isInitChannelId)
    fun loadSuggestions() = loadSuggests()
    /** The header list's adapter, as the Java-form SearchSuccessHandler reads it (a lazy value). */
    @JvmField val resultAdapter = lazy { ItemTypeAdapter(InterceptorRegistry.getInterceptors()) }
    /**
     * Throttle state: 0 idle, 1 waiting with no new input, 2 waiting with input pending. It is
     * changed only by scheduleSearch, refreshTask and pendingState.
     */
    private var searchState = 0

    /** The input throttle's state and its pending load, as the Java form of refreshTask (com.ui.listener.SearchClearTask) names them. */
    var pendingState: Int
        get() = searchState
        set(value) { searchState = value }
    fun runPendingSearch() = loadSuggests()
    private val tabAdapter: SingleTypeAdapter<VodSearchTab, ItemHolder> =
        adapter<VodSearchTab>(
            R.layout.item_vod_search_tab,
            4
        ) { _, data ->
            if (!data.isSelected) {
                // Only the newly tapped tab and the previously selected one are replaced and
                // notified. The refresh uses isInitChannelId false, so the new channelId is kept
                // and the tab row is not rebuilt.
                val newId = data.channelId
                channelId = newId
                tabAdapter.items.forEachIndexed { index, any ->
                    any as VodSearchTab
                    val select = any.channelId == newId
                    if (select) {
                        tabAdapter.items[index] = any.copy(isSelected = true)
                        tabAdapter.notifyItemChanged(index)
                    } else if (any.isSelected) {
                        tabAdapter.items[index] = any.copy(isSelected = false)
                        tabAdapter.notifyItemChanged(index)
                    }
                }
                loadResults(true, false)
            }
        }


    /**
     * A keyword delivered through ResultCallback is run as a full search, like a history tap.
     */
    override fun onResult(keyword: String) {
        applyKeyword(keyword)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setFullScreen(isFullScreen: Boolean) {
        // Loads hot keys and the search types; a failure in either shows the line dialog with no
        // retry action.
        loadHotKeys()
        // The search types' hot lists fill the header list (resultAdapter).
        ServiceLocator.getService(VideoApi::class.java).tabs().collectInActivity(this, SearchSuccessHandler(this)
        ).onError {
            showLineDialog(null)
        }
    }

    override fun setupViews() {
        setupSystemBars()
        // 标题栏
        binding.titleBar.setNavigationOnClickListener { finish() }
        // 清空
        binding.btnCancel.onClick {
            // With an empty field the button closes the screen. Otherwise it clears the text,
            // which fires onTextChanged and sets selectedTab back to 1.
            if (binding.txtSearch.text.isEmpty()) {
                finish()
            } else {
                binding.txtSearch.text.clear()
            }
        }
        // 搜索框
        binding.txtSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus: Boolean ->
                val keyword = currentKeyword()
                // The empty flag is true only while the field has focus and the trimmed text is
                // not blank.
                binding.empty = hasFocus && keyword.isNotEmpty()
            }
        binding.txtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val hasText = currentKeyword()
                val hasFocus = binding.txtSearch.hasFocus()
                binding.empty = hasFocus && hasText.isNotEmpty()
                // Suggestions are throttled and requested only while showSuggest is set.
                if (binding.showSuggest) {
                    scheduleSearch()
                }
                if (hasText.isEmpty()) {
                    binding.selectedTab = 1
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // The keyboard's search action goes to SearchEditorActionListener, which calls the public
        // wrappers above.
        binding.txtSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.resultList.itemAnimator = null
        // A flexbox layout wraps history chips onto several rows, with 10 dp spacing between them.
        binding.resultList.layoutManager = FlexboxLayoutManager(this)
        binding.resultList.addItemDecoration(
            UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 10).toInt())
        )
        binding.resultList.adapter = historyAdapter
        binding.btnClearHistory.onClick {
            // After confirmation, the displayed list and the stored history are both emptied.
            // refreshing follows whether history exists: it is set true by saveSearchHistory and
            // starts from the stored list.
            DialogHelper.createDialog(this, getString(R.string.common_toast_clear_search))
                .setPositiveButton("确定") { _, _ ->
                    historyAdapter.updateItems(emptyList<String>())
                    HistoryStore.vodSearchHistory = VodSearchHistory()
                    binding.refreshing = false
                }
                .setNegativeButton("取消") { _, _ ->

                }
                .show()
        }
        historyAdapter.updateItems(HistoryStore.vodSearchHistory.vodWords)
        // 默认热门
        binding.hotList.itemAnimator = null
        binding.hotList.layoutManager = FlexboxLayoutManager(this)
        binding.hotList.addItemDecoration(
            UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 10).toInt())
        )
        binding.hotList.adapter = hotKeyAdapter
        binding.btnChangeHot.onClick { loadHotKeys() }
        // Shows the ad banner under the placement key "vodSearch".
        binding.adBanner.display("vodSearch")
        binding.headerLayout.itemAnimator = null
        binding.headerLayout.addItemDecoration(
            UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 15).toInt())
        )
        // Reading .value creates the lazy adapter here; SearchSuccessHandler fills it with the hot
        // lists for each type.
        binding.headerLayout.adapter = resultAdapter.value
        // 搜索建议
        binding.tagList.itemAnimator = null
        binding.tagList.adapter = suggestAdapter
        binding.tagList.addItemDecoration(
            UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 10).toInt())
        )
        // 影视分类
        binding.listTab.itemAnimator = null
        binding.listTab.adapter = tabAdapter
        // 影视列表
        binding.suggestList.itemAnimator = null
        binding.suggestList.addItemDecoration(
            UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 15).toInt())
        )
        binding.suggestList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast throws if suggestList's layout manager is not a LinearLayoutManager.
                // The button shows whenever the first visible position is not 0.
                val lm = binding.suggestList.layoutManager as LinearLayoutManager
                val index = lm.findFirstVisibleItemPosition()
                binding.btnTop.visibility = if (index != 0) View.VISIBLE else View.GONE
            }
        })
        binding.btnTop.onClick {
            binding.suggestList.scrollToPosition(0)
            it.visibility = View.GONE
        }
        // hasMore starts false, so no load-more fires before the first page. Later pages use the
        // current channel and cursor.
        pager.setFooterFactory(FooterPresenter(0, 15))
        pager.hasMore = false
        pager.setLoadMoreAction { loadResults(false, false) }
        binding.suggestList.adapter = pager
        // 无网络
        binding.noNetwork.btnRetry.onClick { loadResults(true, true) }
        // 其他反馈
        binding.btnFeedback.onClick {
            // The keyword is URL-encoded before it goes into the deep link, so "a b" becomes
            // "searchKey=a%20b".
            val url = "feedback?searchKey=${Uri.encode(currentKeyword())}"
            DeepLinkHandler.handleDeepLink(
                this,
                Uri.parse(url), Bundle(), null, ActivityCallback()
            )
        }
        // 初始化
        binding.selectedTab = 1
        binding.empty = false
        // Starts in state 1, with refreshing true only if stored history has words.
        binding.refreshing = HistoryStore.vodSearchHistory.vodWords.isNotEmpty()
        binding.loading = false
        if (k.isNotEmpty()) {
            applyKeyword(k)
        }
    }

    /**
     * On each bind, attaches the click callback if one was given, then sets data as binding
     * variable itemId on the item view's data binding. If the view has no binding, getBinding
     * returns null and nothing is set.
     */
    private inline fun <reified T : Any> itemType(
        layoutId: Int,
        itemId: Int,
        noinline onClick: ((ItemHolder, T) -> Unit)? = null
    ) = BindingItemType(T::class.java, layoutId) { holder: ItemHolder, data: T ->
        if (onClick != null) {
            holder.itemView.setOnClickListener {
                onClick(holder, data)
            }
        }
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(itemId, data)
    }

    /**
     * Wraps a single BindingItemType in a SingleTypeAdapter, so each list shows one data class.
     */
    private inline fun <reified T : Any> adapter(
        layoutId: Int,
        itemId: Int,
        noinline onClick: ((ItemHolder, T) -> Unit)? = null
    ) = SingleTypeAdapter<T, ItemHolder>(itemType(layoutId, itemId, onClick))

    /**
     * On success, binding.loading becomes whether keywords came back. An empty list leaves the old
     * hot keys shown, and showRefresh controls the change button. A progress dialog covers the
     * request.
     */
    private fun loadHotKeys() {
        val call = ServiceLocator.getService(VideoApi::class.java).hotWords().collectInActivity(this, {
            if (it.isSuccess) {
                binding.loading = it.data.keywords.isNotEmpty()
                if (it.data.keywords.isNotEmpty()) {
                    hotKeyAdapter.updateItems(it.data.keywords)
                }
                binding.btnChangeHot.visibility = if (it.data.showRefresh) View.VISIBLE else View.GONE
            }
        })
        call.onError {
            showLineDialog(null)
        }
        call.showProgressDialog(this, getString(R.string.common_loading))
    }


    /**
     * Trace: the first keystroke at state 0 loads at once, sets state 1 and schedules refreshTask
     * in 500 ms. A keystroke 200 ms later cancels and reschedules it for 500 ms from then and sets
     * state 2. When the task fires, it loads once more and sets state 0.
     */
    private fun scheduleSearch() {
        val state = searchState
        val task = refreshTask
        val view = binding.txtSearch
        if (state > 0) {
            view.removeCallbacks(task)
            view.postDelayed(task, 500)
            searchState = 2
        } else {
            searchState = 1
            view.postDelayed(task, 500)
            loadSuggests()
        }
    }

    /**
     * Blank keywords are ignored. Replacing the text fires onTextChanged, and moving focus to the
     * title bar makes the empty flag false on the next text or focus change. The refresh resets
     * the channel to "0".
     */
    private fun applyKeyword(keyword: String) {
        if (keyword.isEmpty()) {
            return
        }
        val text = binding.txtSearch.text
        text?.replace(0, text.length, keyword)
        binding.txtSearch.clearFocus()
        binding.titleBar.requestFocus()
        saveSearchHistory(keyword)
        loadResults(true, true)
    }

    private fun saveSearchHistory(keyword: String) {
        val newHistory = listOf(keyword)
        // Moves the keyword to the front without duplicates: ["b","a","c"] plus "a" gives
        // ["a","b","c"]. No size limit is applied here.
        val result = newHistory + (HistoryStore.vodSearchHistory.vodWords - keyword)
        HistoryStore.vodSearchHistory = VodSearchHistory(result)
        historyAdapter.updateItems(result)
        binding.refreshing = true
    }

    private fun loadSuggests() {
        // Sends the current trimmed text; on failure the list keeps its old suggestions and the
        // line dialog is shown.
        ServiceLocator.getService(VideoApi::class.java).suggests(currentKeyword()).collectInActivity(this, {
            if (it.isSuccess) {
                suggestAdapter.updateItems(it.data)
            }
        }).onError {
            showLineDialog(null)
        }
    }

    private fun loadResults(isRefresh: Boolean, isInitChannelId: Boolean) {
        // A refresh is dropped while any request runs.
        if (isRefresh && loading) {
            return
        }
        val view = pager
        if (isRefresh) {
            if (isInitChannelId) {
                channelId = "0"
            }
            // An empty tip asks for the first page; a refresh also scrolls a non-empty list back
            // to the top.
            view.tip = ""
            val items = pager.items
            if (items.isNotEmpty()) {
                binding.suggestList.scrollToPosition(0)
            }
        }
        loading = true
        val call = ServiceLocator.getService(VideoApi::class.java).pageSearch(channelId, currentKeyword(), pager.tip)
            .collectInActivity(this, {
                if (isRefresh) {
                    // A refresh response resets CdnRetryInterceptor.logicFailCount, and a failed
                    // refresh increments it in onError.
                    CdnRetryInterceptor.logicFailCount = 0
                    if (!it.isSuccess) {
                        binding.selectedTab = 4
                        showLineDialog { loadResults(true, true) }
                    }
                }
                if (it.isSuccess) {
                    pager.hasMore = true
                    pager.tip = it.data.next
                    // Stores the next cursor and appends, or replaces on refresh, this page. More
                    // pages stay enabled only while next is not empty.
                    pager.submitPage(it.data.items, it.data.next.isNotEmpty(), isRefresh)
                    if (isRefresh) {
                        val action = it.action
                        if (action != null) {
                            showTip(action)
                        }
                        if (it.data.items.isEmpty()) {
                            // Zero items shows state 3 with the keyword in the message; otherwise
                            // state 2 with the total count.
                            binding.selectedTab = 3
                            binding.noticeText.text = StringResources.getString(this, R.string.video_search_empty)
                                .format(currentKeyword())
                        } else {
                            binding.selectedTab = 2
                            binding.cancelText.text = StringResources.getString(this, R.string.video_search_total)
                                .format(it.data.total)
                        }
                        // The tab row is rebuilt only on refreshes that reset the channel.
                        // Selection comes from currentChannelId, while channelId itself keeps its
                        // value here.
                        if (isInitChannelId) {
                            binding.listTab.visibility = if (it.data.tabs.isEmpty()) View.GONE else View.VISIBLE
                            if (it.data.tabs.isNotEmpty()) {
                                val newId = it.data.currentChannelId
                                val dataTabs = it.data.tabs
                                Logger2.log("filter $channelId=$newId | ${dataTabs.size}")
                                val newTabs = dataTabs.map { tab ->
                                    tab.copy(isSelected = tab.channelId == newId)
                                }
                                // Old tabs are cleared before the new list is handed to
                                // updateItems.
                                tabAdapter.items.clear()
                                tabAdapter.updateItems(newTabs)
                            }
                        }
                    }
                }
            })
        call.onError {
            // A failed refresh shows state 4 and a dialog whose action retries with a channel
            // reset. A failed load-more only hides the footer and shows the dialog.
            if (isRefresh) {
                Logger2.log("catch $it")
                CdnRetryInterceptor.logicFailCount++
                binding.selectedTab = 4
                showLineDialog { loadResults(true, true) }
            } else {
                pager.hideLoadMore()
                showLineDialog(null)
            }
        }
        call.onComplete {
            loading = false
        }
        call.showProgressDialog(this, getString(R.string.common_loading))
    }

    /**
     * Leading and trailing spaces never reach requests, history checks or the feedback link.
     */
    private fun currentKeyword(): String = binding.txtSearch.text.toString().trim()
}

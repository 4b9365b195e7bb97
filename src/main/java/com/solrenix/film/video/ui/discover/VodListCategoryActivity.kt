/*
 * Pages films from VodApi into a three-column grid inside a state layout, and a bundle string
 * chooses the tag or the category endpoint. loadData is the one request path. setupViews wires the
 * retry button to it, and the setFullScreen override forwards to it. adapter.tip carries the
 * paging cursor from one call to the next. A first-page load switches the state layout between
 * content and error. A later page only marks the adapter's load as failed.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.api.VodApi
import com.app.httpcall.collectInActivity
import com.b.rv.itemtype.ItemHolder
import com.belvitro.UniformSpacingItemDecoration
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.itemtype.LayoutItemType
import com.jalrodor.CdnRetryInterceptor
import com.net.util.DimensionUtils
import com.peldero.LoadMoreAdapter
import com.prinolix.ui.VodListActivityBinding
import com.quatabex.StringBundleProperty
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.ui.listener.VodListCategoryScrollListener
import com.velvarix.ServiceLocator
import com.viewbinding.ViewBindingFactory

/**
 * Films of one category or tag (route vod/list/category, from vod/list?page=category|tag&id=),
 * paged by the "next" cursor. setFullScreen(true) and loadData(true) load the first page,
 * false the next one.
 */
class VodListCategoryActivity : XuArchActivity(R.layout.activity_vod_list_general) {

    /**
     * Created on first read. The lazy stateController also reads it.
     */
    val binding: VodListActivityBinding by lazy {
        ViewBindingFactory.create(this, "contentView()", VodListActivityBinding::class.java)
    }

    /**
     * These are bundle-backed strings with defaults. Only "tag" picks vodListByTag, and any other
     * page value uses the category call. id is the category or tag id. title fills both the
     * toolbar and the tip text.
     */
    private val page by StringBundleProperty("category", 2)
    private val id by StringBundleProperty("0", 2)
    private val title by StringBundleProperty("", 2)

    // Each item is bound to data-binding variable 4
    val adapter = LoadMoreAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_general) { holder: ItemHolder, item: VodCommon ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * Because this is lazy, binding.stateLayout is first read when setupViews or a load touches
     * the controller.
     */
    private val stateController by lazy { StatePresenter(0).forLayout(binding.stateLayout) }

    override fun setFullScreen(isFullScreen: Boolean) = loadData(isFullScreen)

    fun loadData(isRefresh: Boolean) {
        // Clearing the cursor makes a refresh start over. Later calls send the next value saved
        // from the previous answer.
        if (isRefresh) adapter.tip = ""
        val api = ServiceLocator.getService(VodApi::class.java)
        val call = if (page == "tag") api.vodListByTag(id, "0", adapter.tip) else api.vodListByCategory(id, "0", adapter.tip)
        call.collectInActivity(this) {
            if (isRefresh) {
                // Any answer to a first-page load resets the shared CdnRetryInterceptor fail
                // count. An error reaching onError raises it by one.
                CdnRetryInterceptor.cacheFailCount = 0
                if (it.isSuccess) stateController.showContent() else {
                    stateController.showError()
                    // On a failed first page, the line dialog gets a retry that reloads the first
                    // page. A failed later page passes null instead.
                    showLineDialog { loadData(true) }
                }
            }
            if (it.isSuccess) {
                adapter.tip = it.data.next
                // A non-empty next keeps load-more on, and an empty one ends paging after this
                // page.
                adapter.setItems(it.data.items, it.data.next.isNotEmpty(), isRefresh)
            }
        }.onError {
            if (isRefresh) {
                CdnRetryInterceptor.cacheFailCount++
                stateController.showError()
                showLineDialog { loadData(true) }
            } else {
                // A later page that fails keeps the rows already shown.
                adapter.showLoadFailed()
                showLineDialog(null)
            }
        }
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.title = title
        binding.tipText.text = title
        binding.toolbar.setNavigationOnClickListener { finish() }
        stateController.presenter().retryListener = View.OnClickListener { loadData(true) }
        binding.recyclerList.itemAnimator = null
        // The spacing is 15 dp, converted to pixels with the screen's resources.
        binding.recyclerList.addItemDecoration(UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 15).toInt()))
        binding.recyclerList.layoutManager = GridLayoutManager(this, 3)
        // Load-more stays off until the first successful answer enables it through setItems.
        adapter.setHasMore(false)
        adapter.setLoadMoreAction { CategoryLoadingDismisser(this).exitFullScreen() }
        binding.recyclerList.adapter = adapter
        binding.recyclerList.addOnScrollListener(VodListCategoryScrollListener(this))
        binding.btnTop.setOnClickListener { CategoryScrollToTopAction(this).invoke(it) }
    }
}

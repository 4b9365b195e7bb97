/*
 * Shows a cursor-paged list of VodCommon items in a RecyclerView, fetched from VodApi either by
 * category or by tag. setupViews sets up the toolbar, a three-column grid and the adapter's
 * load-more hook, and decides once whether requests go by category. setFullScreen then fetches one
 * page per call and uses adapter.tip as the cursor. A refresh clears that cursor, switches the
 * state view between content and error, and may swap in a two-column grid with another item
 * layout, depending on the response style. The current adapter is shared state: load-more reads
 * its tip, and a swapped-in adapter replaces it for all later pages.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.httpcall.collectInActivity
import com.peldero.LoadMoreAdapter
import com.api.VodApi
import com.b.rv.itemtype.ItemHolder
import com.prinolix.ui.ListToolbarBinding2
import androidx.databinding.DataBindingUtil
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter as StateHelper
import com.jalrodor.CdnRetryInterceptor
import com.click.onClick as clickIt
import com.belvitro.UniformSpacingItemDecoration
import com.net.util.DimensionUtils
import com.quatabex.StringBundleProperty
import com.dalnodex.FooterPresenter
import com.itemtype.LayoutItemType as BindingItemType
import com.log.Logger2
import com.debug.DebugLog as LogUtil
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.velvarix.ServiceLocator
import com.viewbinding.ViewBindingFactory
import kotlin.math.absoluteValue

class VodListGeneralActivity : XuArchActivity(R.layout.activity_vod_list_general) {

    private val binding: ListToolbarBinding2 by lazy {
        ViewBindingFactory.create(this, "contentView()", ListToolbarBinding2::class.java)
    }

    private val title by StringBundleProperty("List", 2)

    private val categoryId by StringBundleProperty("0", 2)

    private val tagId by StringBundleProperty("0", 2)

    // Each item is bound to data-binding variable 4
    var adapter = LoadMoreAdapter(
        BindingItemType(VodCommon::class.java, R.layout.item_vod_general) { holder: ItemHolder, item ->
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )
    /**
     * Set in setupViews before any request; setFullScreen reads it to choose between
     * vodListByCategory and vodListByTag.
     */
    var useCategory = true

    /**
     * Lazy, so binding.lytState is only touched on first use; setupViews wires its retry action to
     * a full refresh.
     */
    private val stateController by lazy {
        StateHelper(0).attach(binding.lytState)
    }

    /**
     * Loads one page: refresh = true starts again from the first page, and false asks for the page
     * after adapter.tip and passes the result on as a follow-on page.
     */
    override fun setFullScreen(refresh: Boolean) {
        // Clearing the cursor makes the request start from the first page.
        if (refresh) {
            adapter.tip = ""
        }
        val xuSimpleResultCall = if (useCategory)
            ServiceLocator.getService(VodApi::class.java).vodListByCategory(categoryId, "0", adapter.tip)
        else
            ServiceLocator.getService(VodApi::class.java).vodListByTag(tagId, "0", adapter.tip)
        val collector = xuSimpleResultCall
            .collectInActivity(this) {
                // Only refresh responses change the whole-screen state; a non-success load-more
                // response falls through both checks and leaves the list as it was.
                if (refresh) {
                    // A refresh response resets the failure counter
                    LogUtil.appendAndLog(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                    CdnRetryInterceptor.cacheFailCount = 0
                    if (it.isSuccess) {
                        stateController.showContent()
                    } else {
                        stateController.showError()
                        showLineDialog { setFullScreen(true) }
                    }
                }
                if (it.isSuccess) {
                    // A style above 1 switches to two columns with a new adapter: style 2 uses
                    // item_vod_sub_cate2 and any higher style uses item_vod_sub_cate12. Styles 0
                    // and 1 keep the three-column grid from setupViews. The new adapter gets the
                    // same footer and load-more hook as the first one, so paging keeps working
                    // after the swap.
                    if (refresh && it.data.style > 1) {
                        if (it.data.style == 2) {
                            binding.list.layoutManager = GridLayoutManager(this@VodListGeneralActivity, 2)
                            adapter = LoadMoreAdapter(
                                BindingItemType(VodCommon::class.java, R.layout.item_vod_sub_cate2) { holder: ItemHolder, item ->
                                    DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
                                }
                            )
                        } else {
                            binding.list.layoutManager = GridLayoutManager(this@VodListGeneralActivity, 2)
                            adapter = LoadMoreAdapter(
                                BindingItemType(VodCommon::class.java, R.layout.item_vod_sub_cate12) { holder: ItemHolder, item ->
                                    DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
                                }
                            )
                        }
                        adapter.setFooterFactory(FooterPresenter(0, 15))
                        binding.list.adapter = adapter
                        adapter.setHasMore(false)
                        adapter.setLoadMoreAction {
                            setFullScreen(false)
                        }
                    }
                    // The cursor is saved for the next setFullScreen(false), and setItems gets the
                    // more flag from it: for example next = "" passes false, which marks the last
                    // page.
                    adapter.setHasMore(true)
                    adapter.tip = it.data.next
                    adapter.setItems(it.data.items, it.data.next.isNotEmpty(), refresh)
                }
            }
        // Failures of the call itself: on refresh the failure counter grows and the screen shows
        // its error plus a retry dialog; on load-more only the adapter shows the failure, and the
        // dialog gets no retry action.
        collector.onError {
            Logger2.logNormal("catch vod $it")
            if (refresh) {
                LogUtil.appendAndLog(StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount)
                CdnRetryInterceptor.cacheFailCount++
                stateController.showError()
                showLineDialog { setFullScreen(true) }
            } else {
                adapter.showLoadFailed()
                showLineDialog(null)
            }
        }
        // Shown for refresh and load-more requests alike.
        collector.showProgressDialog(this, getString(R.string.common_loading))
    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = title
        // Negative ids count as well: "-5" gives 5 > 0 and queries by category, while the default
        // "0" queries by tag. An id that is not a number makes toInt throw.
        useCategory = categoryId.toInt().absoluteValue > 0
        stateController.presenter.retryAction = {
            setFullScreen(true)
        }
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(
            UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 15).toInt())
        )
        // The starting three-column grid; a refresh response with a style above 1 replaces it.
        binding.list.layoutManager = GridLayoutManager(this, 3)
        adapter.setFooterFactory(FooterPresenter(0, 15))
        // Load-more stays off until the first page arrives and sets the more flag.
        adapter.setHasMore(false)
        adapter.setLoadMoreAction {
            setFullScreen(false)
        }
        binding.list.adapter = adapter
        // Show the back-to-top button once the list is scrolled away from the first item
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager: RecyclerView.LayoutManager? = binding.list.layoutManager
                // Both managers used in this class are GridLayoutManager, which extends
                // LinearLayoutManager, so this cast holds.
                val visiblePosition = (manager as LinearLayoutManager).findFirstVisibleItemPosition()
                val isVisible = visiblePosition != 0
                binding.btnTop.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        })
        binding.btnTop.clickIt {
            binding.list.scrollToPosition(0)
            // Hidden directly, since position 0 becomes the first visible item after the scroll.
            it.visibility = View.GONE
        }
    }


}

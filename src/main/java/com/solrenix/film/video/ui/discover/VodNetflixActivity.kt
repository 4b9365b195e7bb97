/*
 * Lists a topic's films from VodApi.getTopicList in a single column, paged by the cursor kept in
 * adapter.tip. The state presenter covers the whole activity. loadData serves both the first page
 * and later ones. Only a first page sets the topic header into the binding, while every successful
 * page updates pageTitle. The app-bar and scroll listeners receive the activity itself, and
 * pageTitle is exposed to them as a plain Java field.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.api.VodApi
import com.app.httpcall.collectInActivity
import com.b.rv.itemtype.ItemHolder
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.itemtype.LayoutItemType
import com.jalrodor.CdnRetryInterceptor
import com.peldero.LoadMoreAdapter
import com.prinolix.ui.ActivityVodNetflixBinding
import com.quatabex.StringBundleProperty
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.ui.listener.AppBarOffsetListener
import com.ui.listener.VodNetflixScrollListener
import com.velvarix.ServiceLocator

/**
 * A Netflix topic (route netflixTopic/vods?specialTopicId=): the topic's head over its films, paged
 * by the "next" cursor; the title shows in the toolbar once the head is scrolled away.
 */
class VodNetflixActivity : XuArchActivity(R.layout.activity_vod_netflix) {

    /**
     * Binds the first child of the window's content view with DataBindingUtil. The !! throws if
     * that view carries no data binding.
     */
    val binding: ActivityVodNetflixBinding by lazy {
        DataBindingUtil.bind<ActivityVodNetflixBinding>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    }

    /**
     * The topic id from the bundle, defaulting to "0".
     */
    private val specialTopicId by StringBundleProperty("0", 2)

    /**
     * Overwritten by each successful page's topic title, not only the first.
     */
    @JvmField
    var pageTitle = ""

    // 4 is the data-binding variable id of the item
    private val adapter = LoadMoreAdapter(
        LayoutItemType(VodCommon::class.java, R.layout.item_vod_topic_list) { holder: ItemHolder, item: VodCommon ->
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    /**
     * Created on first use, and tied to the activity rather than to one layout.
     */
    private val stateController by lazy { StatePresenter(0).forActivity(this) }

    override fun setFullScreen(isFullScreen: Boolean) = loadData(isFullScreen)

    fun loadData(isRefresh: Boolean) {
        if (isRefresh) adapter.tip = ""
        ServiceLocator.getService(VodApi::class.java).getTopicList(specialTopicId, adapter.tip).collectInActivity(this) {
            if (isRefresh) {
                // Any first-page answer clears the shared fail count, and onError adds one to it.
                CdnRetryInterceptor.cacheFailCount = 0
                if (it.isSuccess) stateController.showContent() else {
                    stateController.showError()
                    showLineDialog { loadData(true) }
                }
            }
            if (it.isSuccess) {
                // Only a refresh sets the header, so later pages leave the header the first page
                // bound.
                if (isRefresh) binding.setTopicHeader(it.data.topic)
                pageTitle = it.data.topic.title
                adapter.tip = it.data.next
                // A non-empty next keeps load-more on, and an empty one stops paging.
                adapter.setItems(it.data.items, it.data.next.isNotEmpty(), isRefresh)
            }
        }.onError {
            if (isRefresh) {
                CdnRetryInterceptor.cacheFailCount++
                stateController.showError()
                showLineDialog { loadData(true) }
            } else {
                // A failed later page marks only the adapter's load as failed. Unlike the
                // first-page case, the line dialog gets no retry action.
                adapter.showLoadFailed()
                showLineDialog(null)
            }
        }
    }

    override fun setupViews() {
        binding.titleBar.setNavigationOnClickListener { finish() }
        stateController.presenter().retryListener = View.OnClickListener { loadData(true) }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Load-more stays off until setItems enables it from an answer. Its action then requests
        // the next page.
        adapter.setHasMore(false)
        adapter.setLoadMoreAction { loadData(false) }
        binding.recyclerView.adapter = adapter
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))
        binding.recyclerView.addOnScrollListener(VodNetflixScrollListener(this))
        binding.contentLayout.setOnClickListener { NetflixScrollToTopAction(this).invoke(it) }
    }
}

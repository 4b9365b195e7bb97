/*
 * Shows one topic category as a paged list, fetched through VodApi.getTopics with adapter.tip as
 * the page cursor. setupViews wires the list, the footer, load-more and retry. setFullScreen(true)
 * clears the cursor and drives the error/content state layout, while setFullScreen(false) appends
 * the page after the stored cursor. Failures show a line dialog, and during a refresh they also
 * bump CdnRetryInterceptor.cacheFailCount.
 */
package com.solrenix.film.video.ui.discover

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.httpcall.collectInActivity
import com.api.VodApi
import com.zenbevex.extension.linkTo
import com.app.http.showProgressDialog
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.click.onClick
import com.prinolix.ui.ActivityVodListBinding
import com.belvitro.UniformSpacingItemDecoration
import com.net.util.DimensionUtils
import com.quatabex.StringBundleProperty
import com.helper.filterVisibleItems
import com.dalnodex.FooterPresenter
import com.jalrodor.CdnRetryInterceptor
import com.itemtype.ItemTypeBinder
import com.itemtype.ItemTypeViewBinder
import com.peldero.LoadMoreAdapter
import com.log.Logger2
import com.net.util.NetworkUtils
import com.ui.listener.VodTopicCateScrollListener
import com.velvarix.ServiceLocator
import com.viewbinding.viewBinding
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic
import com.solrenix.film.video.ui.rank.VodTopicTgView

class VodTopicCateActivity : XuArchActivity(R.layout.activity_vod_topic_cate) {

    private val topicCategoryId by StringBundleProperty("0")

    private val title by StringBundleProperty("大片集合")

    val binding by viewBinding<ActivityVodListBinding>()
    /**
     * Built lazily, on first use, rather than while the activity is being constructed.
     */
    private val stateLayout: StatePresenter.StateActions by lazy {
        StatePresenter(0).forActivity(this)
    }

    /**
     * Renders VodTopic rows with item_vod_topic and VodAdTopic rows with VodTopicTgView; tip also
     * holds the paging cursor between requests.
     */
    private val adapter = LoadMoreAdapter(
        ItemTypeBinder<VodTopic>(R.layout.item_vod_topic),
        ItemTypeViewBinder<VodAdTopic, VodTopicTgView>(),
    )

    /**
     * isRefresh true reloads from the first page, and false loads the next page; when offline, a
     * refresh shows the error state and sends no request.
     */
    override fun setFullScreen(isRefresh: Boolean) {

        if (isRefresh) {
            if (!NetworkUtils.isNetworkAvailable(this)) {
                stateLayout.showError()
                return
            }
            // An empty cursor makes getTopics return the first page.
            adapter.tip = ""
        }

        val coroutine = ServiceLocator.getService(VodApi::class.java).getTopics(
            topicCategoryId,
            adapter.tip
        ).collectInActivity(this) { response ->
            if (isRefresh) {
                // a successful refresh resets the failure counter
                val resetCount: Int? = 0
                Logger2.xu("xxx ${CdnRetryInterceptor.cacheFailCount}")
                if (resetCount == null) {
                    CdnRetryInterceptor.cacheFailCount++
                } else {
                    CdnRetryInterceptor.cacheFailCount = resetCount
                }
                // Only a refresh switches the state layout; on failure, the dialog's action runs
                // the refresh again.
                if (response.isSuccess) {
                    stateLayout.showContent()
                } else {
                    stateLayout.showError()
                    showLineDialog {
                        setFullScreen(true)
                    }
                }
            }

            // The returned next cursor is stored for the following load-more, and an empty one
            // tells setItems there are no more pages, e.g. next "" gives false.
            if (response.isSuccess) {
                if (!adapter.hasMore) {
                    adapter.hasMore = true
                }
                adapter.tip = response.data.next
                adapter.setItems(
                    response.data.items.filterVisibleItems(),
                    response.data.next.isNotEmpty(),
                    isRefresh
                )
            }
        }
        // Thrown errors: a refresh counts the failure, shows the error state and offers a retry,
        // while a load-more failure marks the footer as failed and shows the dialog with no
        // action.
        coroutine.onError {
            Logger2.xu("catch vod $it")
            if (isRefresh) {
                Logger2.xu("xxx ${CdnRetryInterceptor.cacheFailCount}")
                CdnRetryInterceptor.cacheFailCount++
                stateLayout.showError()
                showLineDialog {
                    setFullScreen(true)
                }
            } else {
                adapter.showLoadFailed()
                showLineDialog(null)

            }

        }
       // Shows a loading dialog tied to this request's coroutine.
       coroutine.showProgressDialog(this,getString(R.string.common_loading))

    }

    override fun setupViews() {
        setupSystemBars()
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.toolbar.setTitle(title)
        binding.lytSearch.linkTo("vod/search")
        // The state layout's retry button reruns a full refresh.
        stateLayout.presenter().retryListener = View.OnClickListener { setFullScreen(true) }
        binding.itemList.itemAnimator = null
        binding.itemList.run {
            // Converts 15dp to pixels for the spacing between items.
            val space =
                DimensionUtils.dpToPx(this@VodTopicCateActivity.resources, 15).toInt()
            addItemDecoration(UniformSpacingItemDecoration(space))
        }

        binding.itemList.layoutManager = LinearLayoutManager(this)

        adapter.setFooterFactory(FooterPresenter())
        // No footer loading until the first response reports a next cursor.
        adapter.hasMore = false

        // Reaching the end requests the next page, using the stored tip.
        adapter.setLoadMoreAction {
            setFullScreen(false)
        }
        binding.itemList.adapter = adapter
        binding.itemList.addOnScrollListener(VodTopicCateScrollListener(this))
        binding.btnTop.onClick(TopicCateScrollTopClick(this))
    }

    companion object {
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

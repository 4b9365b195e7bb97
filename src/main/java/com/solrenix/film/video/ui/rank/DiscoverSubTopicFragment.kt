/*
 * Loads a paged list of video topics and ad topics into a list inside a pull-to-refresh layout,
 * and uses a state layout to show loading, content, empty or error. All loading goes through
 * onVisibilityChanged. A refresh clears the paging cursor (adapter.tip) and fetches the first
 * page. A load-more call reuses the stored cursor and is started by the adapter's load-more
 * action. setupViews must run before any load, because it configures the state views, the footer,
 * the load-more action and the listeners that call back into this fragment.
 */
package com.solrenix.film.video.ui.rank

import android.content.Context
import android.util.TypedValue
import android.view.View
import com.peldero.LoadMoreAdapter
import com.helper.AdPlaceFilter
import com.video.api.VideoApi
import com.app.httpcall.collectInFragment
import com.prinolix.ui.CoordinatorListBinding
import com.viewbinding.ViewBindingFactory
import com.app.http.showProgressDialog
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StatePresenter
import com.c.ui.widget.DefaultHeaderMarginTop
import com.click.onClick
import androidx.databinding.DataBindingUtil
import com.belvitro.UniformSpacingItemDecoration
import com.dalnodex.FooterPresenter
import com.itemtype.ClassItemType
import com.itemtype.LayoutItemType
import com.itemtype.itemViewBind
import com.video.rank.scroll.FragmentRefreshListener
import com.video.rank.scroll.RankScrollListener
import com.net.util.NetworkUtils
import com.jalrodor.CdnRetryInterceptor
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodAdTopic
import com.solrenix.film.video.data.VodTopic2
import com.velvarix.ServiceLocator

class DiscoverSubTopicFragment : LineItemFragment(R.layout.fragment_discover_sub_topic) {
    /**
     * Binds lazily against requireView(), so it can only be read once the fragment's view exists.
     */
    val binding by lazy {
        ViewBindingFactory.bind(CoordinatorListBinding::class.java, requireView()) as CoordinatorListBinding
    }

    /**
     * Two row kinds: VodTopic2 items are bound through data binding, and VodAdTopic items are
     * shown by VodTopicTgView.
     */
    private val adapter = LoadMoreAdapter(
        LayoutItemType(VodTopic2::class.java, R.layout.item_vod_topic2) { holder, item ->
            // 4 is the data-binding variable id that receives the item
            DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        },
        ClassItemType(VodAdTopic::class.java, VodTopicTgView::class.java, ::itemViewBind),
    )

    /**
     * Lazy for the same reason as binding: it attaches to binding.lytState.
     */
    val stateHelper by lazy { StatePresenter(0).attach(binding.lytState) }

    /**
     * When offline, a refresh sends no request and goes straight to the error state. A load-more
     * call still tries the network.
     */
    override fun onVisibilityChanged(isRefresh: Boolean) {
        if (isRefresh && !NetworkUtils.isNetworkAvailable(requireContext())) {
            stateHelper.showError()
            binding.refresh.finishRefresh()
            return
        }

        // Kept so that a failed refresh can put the cursor back and leave paging over the items
        // already shown.
        val previousTip = adapter.tip
        if (isRefresh) adapter.tip = ""
        val request = ServiceLocator.getService(VideoApi::class.java).fetchTopics(adapter.tip)
            .collectInFragment(this, {
                // Only refresh results change the state layout. On failure, setOnLineSelected sets
                // up a new refresh.
                if (isRefresh) {
                    // the counter message is built but not used
                    "xxx ${CdnRetryInterceptor.cacheFailCount}"
                    // The counter goes back to zero whenever a refresh result arrives here.
                    // onError raises it when a refresh fails with no items shown.
                    CdnRetryInterceptor.cacheFailCount = 0
                    if (it.isSuccess) {
                        stateHelper.showContent()
                    } else {
                        stateHelper.showError()
                        setOnLineSelected { onVisibilityChanged(true) }
                    }
                }

                if (it.isSuccess) {
                    binding.refresh.finishRefresh()
                    // An empty first page shows the empty state; an empty page ends load-more.
                    if (it.data.items.isEmpty()) {
                        adapter.setHasMore(false)
                        if (isRefresh) stateHelper.showEmpty()
                    } else {
                        adapter.setHasMore(true)
                        // The next cursor is stored before setItems, so the second argument is
                        // false when next is empty. For example, next = "" gives false even though
                        // setHasMore(true) was just called. Items pass through AdPlaceFilter
                        // before display.
                        adapter.tip = it.data.next
                        adapter.setItems(
                            AdPlaceFilter.filterVisibleItems(it.data.items),
                            adapter.tip.isNotEmpty(),
                            isRefresh
                        )
                    }
                }
            })

        // A failed refresh restores the old cursor. With an empty list it shows the full error
        // state. Otherwise, including every failed load-more, the footer shows a failed load and
        // the line-selected hook is cleared.
        request.onError {
            if (isRefresh) adapter.tip = previousTip
            if (isRefresh && adapter.items.isEmpty()) {
                "xxx ${CdnRetryInterceptor.cacheFailCount}"
                CdnRetryInterceptor.cacheFailCount++
                stateHelper.showError()
                setOnLineSelected { onVisibilityChanged(true) }
            } else {
                adapter.showLoadFailed()
                setOnLineSelected(null)
            }
        }
        // Runs whatever the outcome, so the refresh header is always closed.
        request.onFinally { binding.refresh.finishRefresh() }

        // Only load-more shows a progress dialog; a refresh already shows the pull header.
        if (!isRefresh) {
            request.showProgressDialog(requireActivity(), getString(R.string.common_loading))
        }
    }

    override fun setupViews() {
        "xxx ${CdnRetryInterceptor.cacheFailCount}"
        CdnRetryInterceptor.cacheFailCount = 0
        // Stops the state layout's transitions from also animating its parent containers.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        // The empty and error views are both SimpleStateView instances built through its Context
        // constructor. Only the error view gets a retry button, and that button starts a refresh.
        stateHelper.config.apply {
            retryClickListener = View.OnClickListener { onVisibilityChanged(true) }
            bindEmptyView = { layout ->
                val view = layout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.hideLoading()
                view.showStateViews()
                view.setMessage(emptyText)
                view.setImage(emptyImage)
                view.setButton()
            }
            bindErrorView = { layout ->
                val view = layout.obtainView {
                    SimpleStateView::class.java.getConstructor(Context::class.java).newInstance(layout.context)
                } as SimpleStateView
                view.hideLoading()
                view.showStateViews()
                view.setMessage(errorText)
                view.setImage(errorImage)
                view.setButton(retryText, retryStyle, retryClickListener)
            }
        }
        // Loading stays visible until the first refresh result switches the state.
        stateHelper.showLoading()

        val dx = binding
        dx.list.itemAnimator = null

        // 15 dp is converted to pixels. At a density of 3.0 this is 45 px.
        val et = UniformSpacingItemDecoration(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        )
        dx.list.addItemDecoration(et)

        val aqa = FooterPresenter(R.string.common_presenter_no_content2)
        adapter.setFooterFactory(aqa)
        adapter.setLoadMoreAction { onVisibilityChanged(false) }
        // Keeps load-more from firing before the first page has arrived and set a cursor.
        adapter.setHasMore(false)

        dx.list.adapter = adapter

        val top = DefaultHeaderMarginTop(requireContext())
        val dx1 = binding
        val layout1 = dx.refresh
        layout1.setRefreshHeader(top)
        // The refresh listener and the scroll listener both get this fragment as their target.
        layout1.setOnRefreshListener(FragmentRefreshListener(this))
        dx1.list.addOnScrollListener(RankScrollListener(this))
        dx1.btnTop.onClick(ScrollToTopAction(this, dx1))
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}

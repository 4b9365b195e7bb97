/*
 * Shows a two-column staggered grid of threads, filtered by a horizontal row of tag tabs, with
 * pull-to-refresh and load-more. Every load goes through onVisibilityChanged: true resets the
 * cursor and replaces the list, false appends the page at nextCursor. The request's success, error
 * and completion callbacks are small handler classes that hold a back reference to the fragment.
 * Through it they share the two adapters, nextCursor and the state view. The selected tag is kept
 * both in selectedTagId and in the isSelected flag of each tab item.
 */
package com.solrenix.film.video.ui.thread

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.app.httpcall.collectInFragment
import com.syrerix.SingleTypeAdapter
import com.api.ThreadApi
import com.b.rv.itemtype.ItemHolder
import com.c.data.TagTab
import com.c.data.XuSimpleResult
import com.zenbevex.extension.linkTo
import com.app.http.withLoadingDialog
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.StatePresenter
import com.click.onClick
import com.config.AppConfig
import com.prinolix.ui.VodListBinding2
import com.debug.RequestCounter
import com.belvitro.UniformSpacingItemDecoration
import com.ext.AdapterUtils
import com.app.tips.ToastUtils
import com.itemtype.SingleItemType
import com.net.util.NetworkUtils
import com.solrenix.film.video.R
import com.solrenix.film.video.data.ThreadList
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.velvarix.ServiceLocator
import com.viewbinding.ViewBindingFactory

class ThreadFragment : LineItemFragment(R.layout.fragment_thread) {

    /**
     * Stays false until the first request has been built, so only later requests get a loading
     * dialog; the first load shows the state view's loading screen instead.
     */
    var hasRequested = false

    /**
     * Resolved from requireView(), so it must not be touched before the fragment's view exists.
     */
    private val binding by lazy {
        ViewBindingFactory.bind(VodListBinding2::class.java, requireView()) as VodListBinding2
    }

    /**
     * Bound to lytState; its retry action and error and empty renderers are filled in by
     * setupViews.
     */
    val stateView by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }

    /**
     * Evaluated once per fragment instance to a value from 1 to 5, then reused unchanged by every
     * refresh and load-more request.
     */
    private val randomPageSupplier by lazy { (1..5).random() }
    /**
     * Kept as one instance so the scroll listener invalidates span assignments on the same manager
     * the list uses.
     */
    private val layoutManagerFactory by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    /**
     * Sent as the tag filter on every request, and compared against tab ids when a tab is clicked.
     */
    private var selectedTagId = "0"
    private val tagAdapter: SingleTypeAdapter<TagTab, ItemHolder> = run {
        val binder = ItemBinder<TagTab>(
            onClick = { holder, item ->
                if (!item.isSelected) {
                    // Walks all tabs, selecting the clicked id and clearing any previously
                    // selected one; only rows whose flag flips are replaced and notified, so
                    // moving the selection from index 0 to 3 rebinds just those two rows.
                    this@ThreadFragment.selectedTagId = item.id
                    (tagAdapter.items as List<TagTab>).forEachIndexed { index, tagTab ->
                        if (tagTab.id == this@ThreadFragment.selectedTagId) {
                            tagAdapter.items[index] = tagTab.copy(isSelected = true)
                            tagAdapter.notifyItemChanged(index)
                        } else if (tagTab.isSelected) {
                            tagAdapter.items[index] = tagTab.copy(isSelected = false)
                            tagAdapter.notifyItemChanged(index)
                        }
                    }

                    // Reloads from the first page for the new tag, because true clears nextCursor.
                    onVisibilityChanged(true)
                }
            },
            // data-binding variable id of the tab item layout
            itemId = 4
        )

        // Every TagTab inflates item_thread_tab and is bound by the binder above.
        SingleTypeAdapter(SingleItemType(TagTab::class.java, R.layout.item_thread_tab, binder))
    }

    private val threadAdapter by lazy { ThreadAdapter() }

    /**
     * An empty value makes the request start from the first page; after a response, an empty value
     * means no further page exists.
     */
    var nextCursor: String = ""

    override fun onVisibilityChanged(visible: Boolean) {
        // Without a network, a refresh shows the error state, stops the refresh spinner and sends
        // no request; a load-more still goes ahead.
        if (visible && !NetworkUtils.isNetworkAvailable(requireContext())) {
            stateView.showError()
            binding.refresh.finishRefresh()
            return
        }
        if (visible) {
            nextCursor = ""
        }
        val refresh = visible
        // The refresh flag decides how each of the three handlers treats the response.
        val request = ServiceLocator.getService(ThreadApi::class.java)
            .getThreadList(selectedTagId, randomPageSupplier, nextCursor)
            .collectInFragment(this, LoadSuccessHandler(refresh, this@ThreadFragment))
        request.onError(LoadErrorHandler(refresh, this@ThreadFragment))
        request.onComplete(RefreshFinisher(refresh, this@ThreadFragment))
        // Checked before hasRequested is set, so the very first call skips the dialog.
        if (hasRequested) {
            request.withLoadingDialog(requireActivity(), getString(R.string.common_loading))
        }

        hasRequested = true
    }

    override fun setupViews() {

        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)

        // Retry reloads the first page, and the error and empty screens are drawn by the custom
        // renderers below.
        val config = stateView.config()
        config.onRetryClick = View.OnClickListener { onVisibilityChanged(true) }
        config.errorRenderer = ErrorStateApplier(config)
        config.emptyRenderer = EmptyStateApplier(config)
        stateView.showLoading()

        with(binding) {
            // The post button takes its text from app config, is shown only when open equals 1,
            // and links to the configured url.
            val cta = AppConfig.current().threadHomeButton
            this.txtPost.text = cta.text
            this.lytPost.visibility = if(cta.open == 1) View.VISIBLE else View.GONE
            this.lytPost.linkTo(cta.url)


            val footer = ClassicsFooter(requireContext())
            footer.setTextSizeTitle(12f)
            refresh.setRefreshFooter(footer)

            // Pull-to-refresh replaces the list; load-more appends the next page.
            refresh.setOnRefreshListener { onVisibilityChanged(true) }
            refresh.setOnLoadMoreListener { onVisibilityChanged(false) }
            listCate.apply {
                // With no item animator, the tab rows swapped by notifyItemChanged update without
                // a change animation.
                itemAnimator = null
                adapter = tagAdapter
                // 12dp converted to whole pixels for the current display density.
                addItemDecoration(
                    UniformSpacingItemDecoration(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            this@ThreadFragment.resources.displayMetrics
                        ).toInt()
                    )
                )
            }

            list.apply {

                itemAnimator = null
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        (parent.layoutManager as? StaggeredGridLayoutManager)?.let { layoutManager ->
                            val position = parent.getChildAdapterPosition(view)
                            val spanCount = layoutManager.spanCount
                            val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                            // every row except the first gets a top gap
                            if(position >= spanCount)
                                outRect.top = topDp
                        }
                    }
                    // 15dp in pixels, computed once when the decoration is created.
                    private val topDp = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f,
                        this@ThreadFragment.resources.displayMetrics
                    ).toInt()
                })
                layoutManager = layoutManagerFactory
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        // Once scrolling stops, invalidating span assignments lets the staggered
                        // grid re-lay out items and close gaps between columns.
                        if(newState == RecyclerView.SCROLL_STATE_IDLE){
                            layoutManagerFactory.invalidateSpanAssignments()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = with(binding) {
                        val layoutManager = binding.list.layoutManager as StaggeredGridLayoutManager
                        val firstVisibleItems = IntArray(layoutManager.spanCount)
                        layoutManager.findFirstVisibleItemPositions(firstVisibleItems)

                        // the "back to top" button shows unless the first item is at the top
                        val topId = firstVisibleItems.minOrNull() ?: -1

                        btnTop.visibility = if (topId != 0) View.VISIBLE else View.GONE
                    }


                })

                adapter = threadAdapter
            }
            // Jumps straight to the first item and hides the button without waiting for a scroll
            // callback.
            btnTop.onClick {
                binding.list.scrollToPosition(0)
                it.visibility = View.GONE
            }
        }

    }

    /**
     * Runs on each bind: it sets a click listener only when onClick is given, then hands the item
     * to the data-binding variable itemId; item views without a binding are skipped.
     */
    private class ItemBinder<T>( val onClick: ((holder: ItemHolder, item: T) -> Unit)?, val itemId: Int) :
        (ItemHolder, T?) -> Unit {
        override fun invoke(holder: ItemHolder, item: T?) {
            onClick?.let { holder.itemView.setOnClickListener {
                onClick.invoke(holder, item as T)
            } }
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(itemId, item)
        }
    }

    /**
     * Applies a loaded page to the fragment, replacing the list when isRefresh is true and
     * appending it otherwise.
     */
    private class LoadSuccessHandler(private val isRefresh: Boolean, private val this0: ThreadFragment) : (XuSimpleResult<ThreadList>) -> Unit {
        override fun invoke(result: XuSimpleResult<ThreadList>) {
            // On refresh, the top button is hidden and the scroll to the first item is posted, so
            // it runs after the adapter changes below.
            if(isRefresh)
                this0.apply {
                    RequestCounter.track(0)

                    binding.btnTop.visibility = View.GONE
                    binding.list.post { binding.list.scrollToPosition(0) }
                }
            // The cursor is taken from the response before isSuccess is checked.
            this0.nextCursor = result.data.next
            if (result.isSuccess) {
                if (isRefresh) this0.stateView.showContent()
                    // Tabs are filled only on a successful refresh while the tab list is still
                    // empty, and the tab whose id matches the response's tagId is marked selected.
                    if (isRefresh && this0.tagAdapter.items.isEmpty()) {
                        val selectedTagId = result.data.tagId
                        val tags = result.data.tags.map { it.copy(isSelected = it.id == selectedTagId) }
                        AdapterUtils.submitList(this0.tagAdapter, tags)
                    }
                val items = result.data.items
                // Read before clearing, this count is the insert start for load-more and the size
                // compared on refresh: 20 old and 20 new items rebind range 0 to 20, while 20 old
                // and 12 new trigger a full reload.
                val itemCount = this0.threadAdapter.itemCount
                if (isRefresh) {
                    this0.threadAdapter.items.clear()
                }
                this0.threadAdapter.items.addAll(items)
                if (!isRefresh) {
                    this0.threadAdapter.notifyItemRangeInserted(itemCount, items.size)
                } else if (itemCount != items.size) {
                    this0.threadAdapter.notifyDataSetChanged()
                } else {
                    this0.threadAdapter.notifyItemRangeChanged(0, items.size)
                }
                // A refresh that returns fewer than 8 items but still has a cursor immediately
                // requests the next page.
                if (isRefresh && this0.nextCursor.isNotEmpty() && result.data.items.size < 8) {
                    this0.onVisibilityChanged(false)
                }
            } else {
                // A failed response changes the screen only when it was a refresh and the list is
                // empty.
                if (isRefresh && this0.threadAdapter.items.isEmpty()) {
                    this0.stateView.showError()
                    this0.showDialog(ReloadAction(this0))
                }
            }
        }
    }

    /**
     * On a refresh with an empty list, it shows the error state and a dialog with a retry action;
     * otherwise it shows a toast and calls showDialog with null.
     */
    private class LoadErrorHandler(private val isRefresh: Boolean, private val this0: ThreadFragment) : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            if (isRefresh && this0.threadAdapter.items.isEmpty()) {
                RequestCounter.track()

                this0.stateView.showError()
                this0.showDialog(RetryAction(this0))
            } else {
                ToastUtils.showFragmentToast(this0, "加载异常")
                this0.showDialog(null)
            }
        }
    }

    /**
     * Runs when the request completes: a refresh stops the spinner, and a load-more is marked as
     * having no more data when the cursor is empty, or finishes normally otherwise.
     */
    private class RefreshFinisher(private val isRefresh: Boolean, private val this0: ThreadFragment) : () -> Unit {
        override fun invoke() {
            if (isRefresh) {
                this0.binding.refresh.finishRefresh()
            } else if(this0.nextCursor.isEmpty()) {
                this0.binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                this0.binding.refresh.finishLoadMore()
            }
        }
    }

    private class ErrorStateViewFactory(private val layout: StateLayout) : () -> View {
        override fun invoke(): View {
            return SimpleStateView(layout.context)
        }
    }

    /**
     * Fills a SimpleStateView with white text and with the error title, image and retry settings
     * from the presenter config, including the onRetryClick set in setupViews.
     */
    private class ErrorStateApplier(private val thisApply: StatePresenter) :
        (StateLayout) -> Unit {
        override fun invoke(ret: StateLayout) {
            val f = ErrorStateViewFactory(ret)
            val block = thisApply
            (ret.obtainView(f) as SimpleStateView).apply {
                onCreated()
                setTextColor(android.R.color.white)
                reattachRootLayout()
                setTitle(block.errorTextRes)
                setImage(block.errorImage)
                showRetry(
                    block.showRetryButton,
                    block.retryTextRes,
                    block.onRetryClick
                )
            }
        }
    }

    private class EmptyStateViewFactory(private val layout: StateLayout) : () -> View {
        override fun invoke(): View {
            return SimpleStateView(layout.context)
        }
    }

    /**
     * Same as the error renderer, but uses the empty-state texts and image and calls showRetry
     * with no arguments.
     */
    private class EmptyStateApplier(private val thisApply: StatePresenter) :
        (StateLayout) -> Unit {
        override fun invoke(ret: StateLayout) {
            val f = EmptyStateViewFactory(ret)
            val block = thisApply
            (ret.obtainView(f) as SimpleStateView).apply {
                onCreated()
                reattachRootLayout()
                setTextColor(android.R.color.white)
                setTitle(block.emptyTextRes)
                setImage(block.emptyImage)
                showRetry()
            }
        }
    }

    /**
     * Ignores the passed item and reloads the first page.
     */
    private class RetryAction(private val this0: ThreadFragment) : (com.c.data.LineItem) -> Unit {
        override fun invoke(ret: com.c.data.LineItem) {
            this0.onVisibilityChanged(true)
        }
    }

    /**
     * Also ignores the item and reloads the first page, like RetryAction.
     */
    private class ReloadAction(private val this0: ThreadFragment) : (com.c.data.LineItem) -> Unit {
        override fun invoke(ret: com.c.data.LineItem) {
            this0.onVisibilityChanged(true)
        }
    }


}

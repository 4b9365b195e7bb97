/*
 * Shows a paged grid of VodCommon entries for one block, loaded through VodApi.vodList, with an
 * optional row of filter tabs above it. setFullScreen drives every load. With true it starts over
 * from an empty next-page token and updates the state layout; with false it appends the page named
 * by the adapter's stored token. Each reply stores its next token, sets whether more pages follow,
 * may swap the grid layout and adapter by its style, and fills the tabs once. Tab clicks, the
 * retry button and the load-more footer all call back into setFullScreen, and they share
 * selectedCategory as the filter.
 */
package com.solrenix.film.video.ui.discover

import android.util.TypedValue
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.app.httpcall.collectInActivity
import com.syrerix.SingleTypeAdapter
import com.b.rv.itemtype.ItemHolder
import com.adapterutil.updateAdapter
import com.api.VodApi
import com.app.http.show
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.calnodor.ext.ClickListenerUtil
import com.prinolix.ui.ListScreenBinding4
import com.belvitro.UniformSpacingItemDecoration
import com.extras.IntentExtra
import com.dalnodex.FooterPresenter
import com.google.android.flexbox.FlexboxLayoutManager
import com.ui.listener.VodListBlockScrollListener
import com.peldero.LoadMoreAdapter
import com.log.Logger2
import com.jalrodor.CdnRetryInterceptor
import com.syrerix.LayoutItemType
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodTabItem
import com.velvarix.ServiceLocator
import com.viewbinding.ViewBindingFactory

class VodListBlockActivity : XuArchActivity(R.layout.activity_vod_list_block) {

	val binding by lazy {
		ViewBindingFactory.bind(this, "contentView()", ListScreenBinding4::class.java)
	}

	private val blockId by IntentExtra("10001", 2)

	private val categoryId by IntentExtra("0", 2)

	internal val vodId by IntentExtra("0", 2)

	private val category by IntentExtra("", 2)

	internal val title by IntentExtra("List", 2)

	/**
	 * Clicking an unselected tab makes it the filter and flips isSelected by replacing, with
	 * copies, only the rows whose flag changes. It then reloads from the first page. Clicking the
	 * tab that is already selected does nothing.
	 */
	private val tabAdapter: SingleTypeAdapter<VodTabItem, ItemHolder> = SingleTypeAdapter(
		LayoutItemType(
			VodTabItem::class.java,
			R.layout.item_vod_tab
		) { holder, item ->
			holder.itemView.setOnClickListener {
				if (!item.isSelected) {
					selectedCategory = item.id
					(tabAdapter.items as List<VodTabItem>).forEachIndexed { index, tabItem ->
						val isSelected = tabItem.id == selectedCategory
						if (isSelected) {
							tabItem.name
							tabAdapter.items[index] = tabItem.copy(isSelected = true)
							tabAdapter.notifyItemChanged(index)
						} else if (tabItem.isSelected) {
							tabAdapter.items[index] = tabItem.copy(isSelected = false)
							tabAdapter.notifyItemChanged(index)
						}
					}
					setFullScreen(true)
				}
			}
			// 4 is the data binding variable id of the bound item
			DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
		}
	)

	/**
	 * This is a var because setFullScreen may replace it with an adapter that uses another item
	 * layout.
	 */
	private var contentAdapter = LoadMoreAdapter(
		arrayOf(
			LayoutItemType(VodCommon::class.java, R.layout.item_vod_block) { holder, item ->
				DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
			}
		)
	)


	/**
	 * setupViews fills this from the categoryId extra, and the server's category may replace it on
	 * the first refresh that builds tabs.
	 */
	private var selectedCategory: String = ""

	private val stateHolder by lazy {
		StatePresenter(0).forLayout(binding.lytState)
	}

	override fun setupViews() {
		initWindow()
		binding.toolbar.setNavigationOnClickListener { finish() }
		binding.toolbar.title = title
		// Retry shows the progress state and repeats a full refresh.
		stateHolder.config.retryListener = View.OnClickListener {
			stateHolder.showProgress()
			setFullScreen(true)
		}
		selectedCategory = categoryId
		val pageTitle = title
		// The tab area stays hidden until a reply brings categories.
		binding.lytTop.visibility = View.GONE
		// With no item animator, notifyItemChanged on a swapped tab copy redraws without a change
		// animation.
		binding.tabList.itemAnimator = null
		binding.tabList.addItemDecoration(
			UniformSpacingItemDecoration(
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
			)
		)
		binding.tabList.layoutManager = FlexboxLayoutManager(this)
		binding.tabList.adapter = tabAdapter
		binding.list.itemAnimator = null
		binding.list.addItemDecoration(
			UniformSpacingItemDecoration(
				TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
			)
		)
		// The grid has three columns by default, and styles above 1 switch it to two.
		binding.list.layoutManager = GridLayoutManager(this, 3)
		contentAdapter.setFooterFactory(FooterPresenter(0, 15))
		// The footer starts with no more pages, and load-more requests the next page without
		// clearing the token.
		contentAdapter.setHasMore(false)
		contentAdapter.setLoadMoreAction { setFullScreen(false) }
		binding.list.adapter = contentAdapter
		ClickListenerUtil.setListener(binding.btnTop, VodListBlockScrollTop(this))
		binding.list.addOnScrollListener(VodListBlockScrollListener(this))
	}

	override fun setFullScreen(isRefresh: Boolean) {
		// An empty token makes the request start at the first page.
		if (isRefresh) contentAdapter.setTip("")
		val loading = ServiceLocator.getService(VodApi::class.java).vodList(
			blockId,
			selectedCategory,
			category,
			vodId,
			contentAdapter.tip
		).collectInActivity(this) {


			if (isRefresh) {
				// a finished refresh resets the fail counter
				CdnRetryInterceptor.cacheFailCount = 0
				if (it.isSuccess) {
					stateHolder.showContent()
				} else {
					stateHolder.showError()
					showLineDialog { setFullScreen(true) }
				}
			}

			if (it.isSuccess) {
				// Only a refresh reshapes the grid. Style 2 uses item_vod_sub_cate2 and style 3 or
				// higher uses item_vod_sub_cate12, both in two columns. Style 1 or below keeps the
				// three-column item_vod_block list.
				if (isRefresh && it.data.style > 1) {
					if (it.data.style == 2) {
						binding.list.apply {
							layoutManager = GridLayoutManager(this@VodListBlockActivity, 2)
						}
						contentAdapter =
							LoadMoreAdapter(
								arrayOf(
									LayoutItemType(
										VodCommon::class.java,
										R.layout.item_vod_sub_cate2
									) { holder, item ->
										DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
											?.setVariable(4, item)
									}
								)
							)
					} else {
						binding.list.apply {
							layoutManager = GridLayoutManager(this@VodListBlockActivity, 2)
						}
						contentAdapter = LoadMoreAdapter(
							arrayOf(
								LayoutItemType(
									VodCommon::class.java,
									R.layout.item_vod_sub_cate12
								) { holder, item ->
									DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
										?.setVariable(4, item)
								}
							)
						)
					}
					// The new adapter is a fresh instance, so its footer, more flag and load-more
					// action are set again. It is also attached before setItems fills it.
					contentAdapter.setFooterFactory(FooterPresenter(0, 15))
					binding.list.adapter = contentAdapter
					contentAdapter.setHasMore(false)
					contentAdapter.setLoadMoreAction { setFullScreen(false) }
				}
				if (!contentAdapter.hasMore) {
					contentAdapter.setHasMore(true)
				}

				// Tabs are built only while the tab adapter is empty, so later refreshes from tab
				// clicks keep the existing tabs and the clicked selection.
				if (isRefresh && tabAdapter.itemCount < 1) {
					if (it.data.category.isNotEmpty()) {
						selectedCategory = it.data.category
					}
					val categories = it.data.categories
					if (!categories.isNullOrEmpty()) {
						Logger2.log("filter $selectedCategory=$selectedCategory | ${categories.size}")
						val tabs = categories.map { item ->
							item.copy(isSelected = item.id == selectedCategory)
						}
						tabAdapter.updateAdapter(tabs)
						binding.lytTop.visibility = View.VISIBLE
					}
				}

				// The stored next value drives the following load-more. For example, an empty next
				// passes false to setItems, so no further page is offered.
				contentAdapter.tip = it.data.next
				contentAdapter.setItems(it.data.items, it.data.next.isNotEmpty(), isRefresh)
			} else if (!isRefresh) {
				contentAdapter.showLoadFailed()
				showLineDialog(null)
			}
		}
		// Thrown errors split the same way. A refresh increments
		// CdnRetryInterceptor.cacheFailCount, shows the error state and offers a dialog that
		// retries the refresh.
		loading.onError {
			Logger2.log("catch vod $it")
			if (isRefresh) {
				CdnRetryInterceptor.cacheFailCount++
				stateHolder.showError()
				showLineDialog { setFullScreen(true) }
			} else {
				contentAdapter.showLoadFailed()
				showLineDialog(null)
			}
		}
		// While the request runs, a loading indicator is shown with the common loading text.
		loading.show(this, getString(R.string.common_loading))
	}
}

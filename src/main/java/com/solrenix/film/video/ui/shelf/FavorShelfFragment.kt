/*
 * Shows the signed-in user's favorite videos in a list that can switch into a multi-select delete
 * mode, with a block list of page content beneath it. Favorites come from the favorList call into
 * shelfViewModel.vodItems, and the observer on that LiveData copies them into vodList and fills
 * whichever of the two adapters matches the current mode. The activity-scoped SelectionViewModel
 * holds mode, counts and message events that several observers here react to. Switching mode swaps
 * the RecyclerView adapter, and a "vodDelete" message sends the selected ids to deleteFavor and
 * then reloads. The selection tracker is built in setupViews while editAdapter is attached, so
 * later reads all reuse that instance.
 */
package com.solrenix.film.video.ui.shelf

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.selection.SelectionTracker
import com.app.httpcall.collectInFragment
import com.syrerix.ItemTypeAdapter
import com.syrerix.SingleTypeAdapter
import com.video.api.VideoApi
import com.b.rv.itemtype.ItemHolder
import com.zenbevex.extension.linkTo
import com.app.http.showProgress
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.click.onClick as clickListener
import com.databinder.getDataBinder
import com.prinolix.ui.ListFragmentBinding
import com.prinolix.ui.ShelfVodSelectItemBinding
import com.alert.DialogFactory
import com.adapter.updateAdapter
import com.net.util.DimensionUtils
import com.velmetia.EventBus
import com.itemtype.LayoutItemType
import com.log.Logger2
import com.jalrodor.CdnRetryInterceptor
import com.zalroren.s
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.belvitro.SelectionState
import com.belvitro.SelectionTrackerFactory
import com.belvitro.SelectionViewModel
import com.belvitro.UniformSpacingItemDecoration
import com.velvarix.ServiceLocator
import com.video.download.SelectAllCheckListener
import com.video.download.ShelfViewModel
import com.video.download.VodItemClickListener
import com.video.download.CoverLoadListener
import com.app.core.InterceptorRegistry
import com.app.core.UserManager
import com.viewbinding.ViewBindingFactory
import com.viewbinding.viewLazy

class FavorShelfFragment : LineItemFragment(R.layout.fragment_favor_vod) {

    val binding by viewLazy {
        ViewBindingFactory.create(ListFragmentBinding::class.java, requireView())
    }

    /**
     * Built lazily from the view and bound to stateLayout, it switches between the loading,
     * content and error states used by loadFavorites and the retry action.
     */
    val stateHelper: StatePresenter.StateActions by viewLazy {
        StatePresenter(0).forLayout(binding.stateLayout)
    }

    val favorViewModel: SelectionViewModel by activityViewModels()
    val shelfViewModel: ShelfViewModel by activityViewModels()

    private val recommendAdapter: ItemTypeAdapter by lazy {
        ItemTypeAdapter(InterceptorRegistry.getInterceptors())
    }

    /**
     * The bind lambda reads selectionTracker only when a row is bound, after setupViews has
     * created it, and marks the row activated when its stringId is in the selection, which is the
     * same key the tracker uses.
     */
    @JvmField val editAdapter: SingleTypeAdapter<VodCommon, ItemHolder> =
        SingleTypeAdapter(
            LayoutItemType(VodCommon::class.java, R.layout.item_shelf_vod_select) { itemHolder, vodCommon ->
                itemHolder.itemView.isActivated =
                    selectionTracker.isSelected(vodCommon.stringId)

                itemHolder.itemView.setOnClickListener(
                    VodItemClickListener(
                        itemHolder,
                        vodCommon,
                        this
                    )
                )

                itemHolder.itemView.getDataBinder<ShelfVodSelectItemBinding?>()?.vodCommon = vodCommon
            }
        )

    /**
     * Rows in normal mode get no click handler and only set data-binding variable 4 to the item.
     */
    private val normalAdapter: SingleTypeAdapter<VodCommon, ItemHolder> =
        SingleTypeAdapter(
            LayoutItemType(
                VodCommon::class.java,
                R.layout.item_shelf_vod,
                // 4 是数据绑定变量 id
                bindItem<VodCommon>(null, 4)
            )
        )

    /**
     * Set on every loadFavorites call, so the add-favor event reloads only after favorites have
     * been requested at least once.
     */
    private var favorLoading: Boolean = false

    val selectionTracker: SelectionTracker<String> by viewLazy {
        SelectionTrackerFactory.create(
            "favor_vod",
            binding.recyclerList,
            editAdapter
        )
    }

    /**
     * Latest favorites shared by both adapters, so a mode switch can refill the newly attached
     * adapter without another request.
     */
    private val vodList = mutableListOf<VodCommon>()

    /**
     * Returns a bind callback that installs the optional click handler and sets the given binding
     * variable to the item; if the row has no data binder, the variable is not set.
     */
    private inline fun <reified T : Any> bindItem(
        noinline onClick: ((ItemHolder, Any?) -> Unit)? = null,
        itemId: Int
    ) = fun(holder: ItemHolder, obj: Any?) {
        if (onClick != null) holder.itemView.setOnClickListener { onClick(holder, obj) }
        holder.itemView.getDataBinder<ViewDataBinding>()?.setVariable(itemId, obj)
    }

    @JvmField var recommendData: VodPageBlocks? = null

    /**
     * The isVisible flag is ignored, so favorites reload on every visibility change, and this is
     * also the retry path; cached page blocks are re-rendered if present.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        loadFavorites()
        recommendData?.let { renderRecommend() }
    }

    private fun renderRecommend() {
        recommendData ?: return
        binding.blockList.isVisible = true
        // A null block list returns here after blockList has already been made visible, leaving
        // the adapter's old items in place.
        recommendAdapter.updateAdapter(recommendData?.blocks ?: return)
    }

    fun loadFavorites() {
        favorLoading = true
        Logger2.d("vod load Favor | $favorLoading")
        // Without a bound login no request is made; the empty list drives the vodItems observer to
        // show the empty layout with the login button.
        if (!UserManager.hasBindLogin()) {
            shelfViewModel.vodItems.setValue(emptyList())
            binding.refreshLayout.finishRefresh()
            stateHelper.showContent()
            return
        }
        // Any result resets the CDN fail counter. Success publishes the data, and a failed result
        // shows the error state plus a dialog whose action retries through
        // onVisibilityChanged(true).
        val call = ServiceLocator.getService(VideoApi::class.java)
            .favorList
            .collectInFragment(
                this, onResult = {
                    CdnRetryInterceptor.logicFailCount = 0
                    if (it.isSuccess) {
                        stateHelper.showContent()
                        shelfViewModel.vodItems.setValue(it.data)
                    } else {
                        stateHelper.showError()
                        showDialog {
                            onVisibilityChanged(true)
                        }
                    }
                })
        // Each transport error adds one to the counter, so two errors followed by a result go 1,
        // 2, then back to 0.
        call.onError {
            CdnRetryInterceptor.logicFailCount += 1
            stateHelper.showError()
            showDialog {
                onVisibilityChanged(true)
            }
        }
        call.onComplete {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun setupViews() {
        // Keeps state-layout transitions from animating the parent views.
        binding.stateLayout.layoutTransition.setAnimateParentHierarchy(false)

        stateHelper.presenter.retryAction = { onVisibilityChanged(true) }
        stateHelper.showLoading()

        // The page blocks requested here arrive through the pageBlocks observer below.
        shelfViewModel.loadPage("10005")
        shelfViewModel.pageBlocks.observe(this) {
            binding.refreshLayout.finishRefresh()
            // A null emission still stops the refresh spinner but keeps the previously cached
            // blocks.
            it ?: return@observe
            recommendData = it
            renderRecommend()
        }
        view?.findViewById<MarketingBoxView?>(R.id.da_vod)?.load("vodShelf")

        binding.recyclerList.itemAnimator = null
        binding.recyclerList.addItemDecoration(UniformSpacingItemDecoration(DimensionUtils.dpToPx(resources, 10).toInt()))
        // editAdapter must be attached while the tracker is first read so the factory builds it
        // against that adapter; normalAdapter then becomes the default display.
        binding.recyclerList.adapter = editAdapter
        // 初始化选择追踪器
        selectionTracker
        binding.recyclerList.adapter = normalAdapter

        binding.blockList.itemAnimator = null
        binding.blockList.adapter = recommendAdapter

        binding.refreshLayout.setOnRefreshListener(CoverLoadListener(this))

        // Reloads only once favorLoading has been set.
        EventBus.observeTopic(this, "eventVodAddFavor") {
            Logger2.d("vod addFavor | $favorLoading")
            if (favorLoading) loadFavorites()
        }

        // Any change of user id refetches favorites.
        UserManager.userIdFlow.observe(this) {
            loadFavorites()
        }

        // 收藏列表更新
        shelfViewModel.vodItems.distinctUntilChanged().observe(this) { list ->
            val count = list.size
            // The total feeds the select-all and count logic in the shared view model.
            favorViewModel.updateTotalCount(count)

            binding.statsText.run {
                text = s(R.string.video_favor_stats).format(count)
                isVisible = count > 0
            }

            // Both item lists are cleared only for a non-empty list; an empty list is handled by
            // hiding recyclerList below.
            if (list.isNotEmpty()) {
                normalAdapter.items.clear()
                editAdapter.items.clear()
            }

            Logger2.d("newList " + list.size)
            vodList.clear()
            vodList.addAll(list)
            // Only the adapter for the current mode is filled; the other is refilled from vodList
            // when the mode changes.
            if (favorViewModel.selectionMode) {
                editAdapter.updateAdapter(vodList)
            } else {
                normalAdapter.updateAdapter(vodList)
            }
            binding.refreshLayout.finishRefresh()

            favorViewModel.canDelete = list.isNotEmpty()
            favorViewModel.refreshEvent.dispatchValue("")
            binding.recyclerList.isVisible = list.isNotEmpty()

            binding.emptyLayout.isVisible = list.isEmpty()
            if (list.isEmpty()) {
                // The button appears only for users without a bound login and routes to
                // "user/login".
                binding.loginButton.run {
                    isVisible = !UserManager.hasBindLogin()
                    linkTo("user/login")
                }
                binding.emptyText.text = if (UserManager.hasBindLogin()) {
                    s(R.string.video_tip_no_record_shelf)
                } else {
                    s(R.string.video_tip_login_record_shelf)
                }
            }
        }

        // 选择模式改变
        favorViewModel.selectionModeEvent.observe(this) {
            // Entering selection mode clears the normal list and attaches editAdapter filled from
            // vodList, while leaving it does the reverse and clears the selection. The block list
            // and pull-to-refresh are off while selecting.
            if (it) {
                normalAdapter.items.clear()
                binding.recyclerList.adapter = editAdapter
                editAdapter.updateAdapter(vodList)
            } else {
                editAdapter.items.clear()
                binding.recyclerList.adapter = normalAdapter
                normalAdapter.updateAdapter(vodList)
            }
            binding.blockList.isVisible = !it
            binding.refreshLayout.setEnableRefresh(!it)
            if (!it)
                selectionTracker.clearSelection()
        }

        // 删除操作
        favorViewModel.messageEvent.observe(this) {
            if (it == "vodDelete") {
                // Deletion runs only in selection mode with at least one key. Keys "a" and "b"
                // become "a,b", and both a result and an error reload favorites.
                if (favorViewModel.selectionMode && selectionTracker.hasSelection()) {
                    val join = selectionTracker.selection
                        .toList()
                        .joinToString(",")
                    val call = ServiceLocator.getService(VideoApi::class.java)
                        .deleteFavor(join)
                        .collectInFragment(
                            this,
                            onResult = {
                                loadFavorites()
                            }
                        )
                    call.onError {
                        loadFavorites()
                    }
                    call.showProgress(requireActivity(), getString(R.string.common_loading))
                }
                // Selection mode is left whether or not a delete request was sent.
                favorViewModel.setSelectionMode(false)
            }
        }

        // 选择切换监听
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onItemStateChanged(key: String, selected: Boolean) {
                // The selected count is refreshed from the tracker on every item toggle.
                favorViewModel.updateSelectedCount(selectionTracker.selection.size())
            }
        })
        // 用户点击全选
        binding.selectAllCheckBox.setOnCheckedChangeListener(SelectAllCheckListener(this))
        // 删除按钮
        binding.deleteButton.clickListener {
            // A confirmation is shown only when something is selected. Confirming posts
            // deleteAction to messageEvent, and cancelling leaves selection mode, as does pressing
            // the button with nothing selected.
            if (favorViewModel.selectionState != SelectionState.None) {
                val builder = DialogFactory.create(requireContext(), getString(R.string.video_dialog_delete_favor_msg))
                builder.setPositiveButton("确定") { _, _ ->
                    favorViewModel.messageEvent.dispatchValue(favorViewModel.deleteAction)
                }
                builder.setNegativeButton("取消") { _, _ ->
                    favorViewModel.setSelectionMode(false)
                }
                builder.create().show()
            } else {
                favorViewModel.setSelectionMode(false)
            }
        }

        // 操作栏显示及删除按钮文字改变
        favorViewModel.selectionModeEvent.observe(this) {
            // This second mode observer drives the action bar: leaving the mode unchecks
            // select-all, and entering it labels the button with the count, using the plain label
            // when the count is 0.
            if (!it) {
                binding.selectAllCheckBox.isChecked = false
            }
            binding.opLayout.isVisible = it
            if (it) binding.deleteButton.text =
                if (favorViewModel.selectedCount > 0) {
                    s(R.string.video_delete_select_count).format(favorViewModel.selectedCount)
                } else {
                    s(R.string.video_delete_select)
                }

        }
        // Keeps the delete button label in step with selection changes while the mode is on.
        favorViewModel.stateEvent.observe(this) {
            if (favorViewModel.selectionMode) {
                binding.deleteButton.text =
                    if (favorViewModel.selectedCount > 0) {
                        s(R.string.video_delete_select_count).format(favorViewModel.selectedCount)
                    } else {
                        s(R.string.video_delete_select)
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val defaultIndex = 0
    }
}

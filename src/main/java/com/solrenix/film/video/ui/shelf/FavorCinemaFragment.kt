/*
 * Shows the user's favourited films as a list that can switch between plain rows and checkbox
 * rows, and can remove the ticked films in one batch. loadFavor fills shelfViewModel.cinemaItems,
 * either from the library request or with an empty list when there is no bound login. The observer
 * of that list copies the rows into cinemaList and hands them to the adapter that matches the
 * current mode. The activity-shared SelectionViewModel carries the mode, the counts and the delete
 * command: selectionModeEvent swaps adapters, and a "cinemaDelete" message sends the ticked ids to
 * batchUnfavorCinemas.
 */
package com.solrenix.film.video.ui.shelf

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import com.app.httpcall.collectInFragment
import com.app.core.UserManager
import com.adapter.updateAdapter
import com.video.api.CinemaApi
import com.b.rv.itemtype.ItemHolder
import com.viewbinding.ViewBindingFactory
import com.prinolix.ui.CinemaSelectBinding
import com.prinolix.ui.CollectionManageBinding
import com.zenbevex.extension.linkTo
import com.app.http.showProgressDialog
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.click.onClick
import androidx.databinding.DataBindingUtil
import com.selbenor.newDialog
import com.net.util.DimensionUtils
import com.belvitro.SelectionState
import com.belvitro.SelectionTrackerFactory
import com.belvitro.SelectionViewModel
import com.belvitro.UniformSpacingItemDecoration
import com.velmetia.EventBus
import com.itemtype.LayoutItemType as ItemType
import com.syrerix.SingleTypeAdapter
import com.alvanex.Logger
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaCommon
import androidx.recyclerview.selection.SelectionTracker
import com.velvarix.ServiceLocator
import com.video.download.ShelfViewModel
import com.stats.RequestStats
import java.util.ArrayList

/**
 * 收藏 - 影片
 */
class FavorCinemaFragment : LineItemFragment(R.layout.fragment_favor_cinema) {
    companion object {
        const val DUMMY_INDEX = 0
    }

    /**
     * Bound through requireView(), so the first access must come after the fragment's view exists,
     * or it throws.
     */
    val binding: CollectionManageBinding by lazy {
        ViewBindingFactory.bind(CollectionManageBinding::class.java, requireView())
    }
    val stateController by lazy {
        StatePresenter(0).attach(binding.lytState)
    }

    // 跨Fragment共享：列表项勾选状态，用于计算处于选择状态项数
    val cinemaViewModel: SelectionViewModel by activityViewModels()

    // 跨Fragment共享：view销毁后状态不丢失
    private val shelfViewModel: ShelfViewModel by activityViewModels()

    /**
     * Plain rows bind through the generic ViewDataBinding. If the row view has no binding,
     * getBinding returns null and the row stays unbound.
     */
    private val normalAdapter = SingleTypeAdapter<CinemaCommon, ItemHolder>(
        ItemType(CinemaCommon::class.java, R.layout.item_shelf_cinema) { holder: ItemHolder, item: CinemaCommon ->
            // 4 为布局中数据绑定变量的 id
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
        }
    )

    // 勾选操作模式
    @JvmField val editAdapter = SingleTypeAdapter<CinemaCommon, ItemHolder>(
        ItemType(CinemaCommon::class.java, R.layout.item_shelf_cinema_select, ::onItemBind)
    )

    /**
     * Keys are CinemaCommon.stringId values. The tracker is created lazily and tied to
     * editAdapter, so it must first be touched while editAdapter is the list's adapter.
     */
    val selectionTracker: SelectionTracker<String> by lazy {
        SelectionTrackerFactory.create("favor_cinema", binding.list, editAdapter)
    }
    /**
     * Set to true by the first loadFavor call and never reset. It only gates the reload on the
     * add-favourite event.
     */
    private var favorLoaded = false
    // 本地缓存列表数据，用于切换编辑模式时刷新列表
    private val cinemaList = ArrayList<CinemaCommon>()

    override fun setupViews() {
        // 状态控制器
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        // The error view's retry runs the same load as pull-to-refresh.
        stateController.config.retryListener = View.OnClickListener { loadFavor() }
        stateController.showLoading()
        // 广告推荐位
        view?.findViewById<MarketingBoxView>(R.id.da_cinema)?.show("vodShelf")
        binding.list.run {
            itemAnimator = null
            // Puts an even 10dp gap between rows.
            addItemDecoration(UniformSpacingItemDecoration(DimensionUtils.dpToPx(this@FavorCinemaFragment.resources, 10).toInt()))
            adapter = editAdapter
            // 在编辑列表适配器挂载时创建勾选追踪器
            selectionTracker
            // With the tracker built, the list falls back to plain rows, which is the default
            // non-selection mode.
            adapter = normalAdapter
        }

        binding.refreshLayout.setOnRefreshListener { loadFavor() }
        // 监听「添加收藏」事件，已加载过时重新加载数据
        EventBus.observeTopic(this, "eventCinemaAddFavor") { _ ->
            Logger.log("cinema addFavor | $favorLoaded")
            // Before any load has happened, the event is ignored and a later visibility change
            // does the first load.
            if (favorLoaded) loadFavor()
        }

        // Any change of user id, such as logging in or out, reloads the favourites.
        UserManager.userIdFlow.observe(this) { _ ->
            loadFavor()
        }

        //获取数据
        shelfViewModel.cinemaItems.observe(this) { newList ->
            val size = newList.size
            cinemaViewModel.setTotalCount(size)
            binding.statsText.text = StringResources.getString(R.string.video_favor_cinema_stats).format(size)
            binding.statsText.isVisible = size > 0
            // Old rows are dropped from both adapters only when the new list has items. After
            // that, cinemaList is refilled and pushed into whichever adapter suits the mode.
            if (newList.isNotEmpty()) {
                normalAdapter.items.clear()
                editAdapter.items.clear()
            }
            Logger.log("newList ${newList.size}")
            cinemaList.clear()
            cinemaList.addAll(newList)
            if (cinemaViewModel.selectionMode) {
                editAdapter.updateAdapter(cinemaList)
            } else {
                normalAdapter.updateAdapter(cinemaList)
            }
            binding.refreshLayout.finishRefresh()
            // Sharing is allowed only with at least one film, and dataEvent tells other observers
            // of the shared view model that data arrived.
            cinemaViewModel.canShare = newList.isNotEmpty()
            cinemaViewModel.dataEvent.dispatchValue("")
            // 空态空记录UI
            binding.list.isVisible = newList.isNotEmpty()
            binding.lytEmpty.isVisible = newList.isEmpty()
            if (newList.isEmpty()) {
                // With a bound login, the button is hidden and the "no records" text shows.
                // Without one, the button leads to the "user/login" route and the text asks the
                // user to log in.
                binding.loginButton.isGone = UserManager.hasBindLogin()
                binding.loginButton.linkTo("user/login")
                binding.emptyText.text = if (UserManager.hasBindLogin()) StringResources.getString(R.string.video_tip_no_record_cinema) else StringResources.getString(R.string.video_tip_login_record_shelf)
            }
        }

        // Switching mode reinstalls the matching adapter and refills it from cinemaList, so no
        // reload is needed. Pull-to-refresh is off while rows are being ticked.
        cinemaViewModel.selectionModeEvent.observe(this) { selectionMode ->
            if (selectionMode) {
                normalAdapter.items.clear()
                binding.list.adapter = editAdapter
                editAdapter.updateAdapter(cinemaList)
            } else {
                editAdapter.items.clear()
                binding.list.adapter = normalAdapter
                normalAdapter.updateAdapter(cinemaList)
            }
            binding.refreshLayout.setEnableRefresh(!selectionMode)
            //退出编辑状态，清空勾选
            if (!selectionMode) {
                // Clearing fires the selection observer, which resets the shared selected count.
                selectionTracker.clearSelection()
            }
        }

        cinemaViewModel.messageEvent.observe(this) { event ->
            if (event == "cinemaDelete") {
                // Ids are joined with commas, so a selection of "12" and "40" becomes "12,40".
                // Selection mode ends whether or not a request was sent.
                if (cinemaViewModel.selectionMode && selectionTracker.hasSelection()) {
                    val cinemaIds = selectionTracker.selection.toList().joinToString(",")
                    val call = ServiceLocator.getService(CinemaApi::class.java).batchUnfavorCinemas(cinemaIds)
                        .collectInFragment(this, HistoryResultHandler(this))
                    call.onError(FavoriteErrorHandler(this))
                    call.showProgressDialog(requireActivity(), getString(R.string.common_loading))
                }
                cinemaViewModel.setSelectionMode(false)
            }
        }

        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onItemStateChanged(key: String, selected: Boolean) {
                // Each tick or untick stores the current selection size, which the delete button
                // label later reads.
                cinemaViewModel.setSelectedCount(selectionTracker.selection.size())
            }
        })

        // 切换全选状态
        binding.allCheckBox.setOnCheckedChangeListener { _, checked ->
            // select all: every row's id; with no rows the box springs back
            Logger.log("all --> $checked")
            // Unchecking the box here calls this listener again with checked=false, which takes
            // the else branch and deselects an empty id list.
            if (checked && editAdapter.items.isEmpty()) {
                binding.allCheckBox.isChecked = false
            } else {
                selectionTracker.setItemsSelected(editAdapter.items.map { (it as CinemaCommon).stringId }, checked)
            }
        }

        binding.btnDelete.onClick {
            // With nothing ticked, the button just leaves selection mode. Otherwise "确定" sends
            // actionKey through messageEvent, and the observer above only acts when that key
            // equals "cinemaDelete". "取消" leaves selection mode.
            if (cinemaViewModel.selectionState != SelectionState.None) {
                val message = getString(R.string.video_dialog_delete_cinema_msg)
                val dialog = requireContext().newDialog(message)
                dialog.setPositiveButton("确定") { _, _ ->
                    cinemaViewModel.messageEvent.dispatchValue(cinemaViewModel.actionKey)
                }
                dialog.setNegativeButton("取消") { _, _ ->
                    cinemaViewModel.setSelectionMode(false)
                }
                dialog.create().show()
            } else {
                cinemaViewModel.setSelectionMode(false)
            }
        }

        // This is a second observer of the same mode event; it handles the checkbox, the operation
        // bar and the button label. For example, with 3 ticked the label is
        // video_delete_select_count formatted with 3.
        cinemaViewModel.selectionModeEvent.observe(this) {
            if (!it) {
                binding.allCheckBox.isChecked = false
            }
            binding.lytOp.isVisible = it
            if (it) {
                binding.btnDelete.text = if (cinemaViewModel.selectedCount > 0) StringResources.getString(R.string.video_delete_select_count).format(cinemaViewModel.selectedCount) else StringResources.getString(R.string.video_delete_select)
            }
        }

        // Keeps the delete label in step with later state changes, but only while in selection
        // mode.
        cinemaViewModel.stateEvent.observe(this) {
            if (cinemaViewModel.selectionMode) {
                binding.btnDelete.text = if (cinemaViewModel.selectedCount > 0) StringResources.getString(R.string.video_delete_select_count).format(cinemaViewModel.selectedCount) else StringResources.getString(R.string.video_delete_select)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads on every visibility change, both when shown and when hidden.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        loadFavor()
    }

    /**
     * Edit rows mark themselves activated when their id is selected. The click handler re-reads
     * the tracker, so the activated flag follows the selection.
     */
    private fun onItemBind(holder: ItemHolder, common: CinemaCommon) {
        holder.itemView.isActivated = selectionTracker.isSelected(common.stringId)
        holder.itemView.setOnClickListener { holder.itemView.isActivated = selectionTracker.isSelected(common.stringId) }
        DataBindingUtil.getBinding<CinemaSelectBinding>(holder.itemView)?.cinema = common
    }

    /**
     * Marks favorites as loaded, then either posts an empty list for a logged-out user or requests
     * the library. The list observer in setupViews renders either result.
     */
    fun loadFavor() {
        favorLoaded = true
        Logger.log("cinema load Favor | $favorLoaded")
        // With no bound login, no request is made. The empty list drives the login prompt, and the
        // spinner and loading state are cleared at once.
        if (!UserManager.hasBindLogin()) {
            shelfViewModel.cinemaItems.value = emptyList()
            binding.refreshLayout.finishRefresh()
            stateController.showContent()
            return
        }
        // A completed response resets RequestStats.failCount. An unsuccessful response shows the
        // error state and a dialog without a retry action.
        val call = ServiceLocator.getService(CinemaApi::class.java).loadLibrary().collectInFragment(this) {
            // 收到响应后重置失败计数
            RequestStats.failCount = 0
            if (it.isSuccess) {
                stateController.showContent()
                shelfViewModel.cinemaItems.value = it.data
            } else {
                stateController.showError()
                showDialog(null)
            }
        }
        // Request errors raise the fail count and offer a dialog whose action retries loadFavor.
        call.onError {
            RequestStats.failCount++
            stateController.showError()
            showDialog { loadFavor() }
        }
        // Runs after success or error, so the pull-to-refresh spinner always stops.
        call.onFinally {
            binding.refreshLayout.finishRefresh()
        }
    }
}

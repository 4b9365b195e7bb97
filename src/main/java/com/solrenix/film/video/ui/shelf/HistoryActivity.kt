/*
 * Shows the signed-in user's viewing history above a block of recommendations, and lets the user
 * switch the history list into an edit mode to select and delete entries. History flows from
 * HistoryApi through RecommendViewModel.updateHistory into the historyData observer. That observer
 * copies it into historyList and hands it to whichever of the two row adapters the current mode
 * calls for. EditModeViewModel holds the edit mode, the selection counts and the delete action,
 * while the SelectionTracker, keyed by each item's stringId, feeds those counts and supplies the
 * ids sent to deleteHistory. Refresh, retry, login changes and the "eventAddHistory" topic all
 * lead back to loadHistory or setFullScreen.
 */
package com.solrenix.film.video.ui.shelf

import com.velvarix.ServiceLocator

import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.selection.SelectionTracker
import com.app.httpcall.request
import com.syrerix.ItemTypeAdapter as MultiTypeAdapter
import com.syrerix.SingleTypeAdapter
import com.api.HistoryApi
import com.b.rv.itemtype.ItemHolder
import com.viewbinding.viewBinding
import com.zenbevex.extension.linkTo as routeTo
import com.app.http.showLoading
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StateBuilder
import com.core.BlockItemTypes
import com.app.core.UserManager
import com.prinolix.ui.HistoryManageBinding as ActivityHistoryBinding
import com.prinolix.ui.ItemHistoryVodSelectBinding
import com.alert.DialogFactory.create as alertBuilder
import com.editmode.EditModeViewModel
import com.editmode.SelectState
import com.editmode.SpaceItemDecoration
import com.belvitro.SelectionTrackerFactory
import com.velmetia.EventBus.observeTopic as observeEvent
import com.viewext.click
import com.log.Logger2 as LogUtil
import com.itemtype.LayoutItemType as ItemType
import com.adapter.updateAdapter as updateItems
import com.zalroren.localizedString
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodCommon
import com.solrenix.film.video.data.VodPageBlocks
import com.stat.ErrorCounter
import com.viewmodel.RecommendViewModel

class HistoryActivity : XuArchActivity(R.layout.activity_history) {
    companion object {
        /** The index the history's Java-form list handlers read (nothing else uses it). */
        const val ZERO_INDEX = 0
    }

    /** The selection tracker under the name the history row's click listener reads. */
    val selection get() = selectionTracker

    val binding by viewBinding<ActivityHistoryBinding>()
    /**
     * Built on first access and attached to binding.lytState, so it can only be touched once the
     * binding exists; setupViews is its first user.
     */
    private val stateLayout by lazy {
        StateBuilder(0).attach(binding.lytState)
    }
    private val historyViewModel: EditModeViewModel by viewModels()
    private val recommendViewModel: RecommendViewModel by viewModels()

    /** The state layout and the recommendations' view model, under the names ActivityClickRouter's retry calls. */
    fun stateLayout() = stateLayout

    fun recommendViewModel() = recommendViewModel
    private val blockAdapter by lazy {
        MultiTypeAdapter(BlockItemTypes.create())
    }
    /**
     * Read-only rows; if the row view carries no data binding, getBinding returns null and the
     * item is not bound.
     */
    private val normalAdapter: SingleTypeAdapter<VodCommon, ItemHolder> =
        SingleTypeAdapter(
            ItemType(
                VodCommon::class.java,
                R.layout.item_history_vod
            ) { holder: ItemHolder, item: VodCommon ->
                // 4 is the data binding variable id
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }
        )
    /**
     * Selectable rows shown in edit mode; each row is bound through onItemBind, which reads
     * selectionTracker.
     */
    @JvmField val editAdapter: SingleTypeAdapter<VodCommon, ItemHolder> =
        SingleTypeAdapter(
            ItemType(
                VodCommon::class.java,
                R.layout.item_history_vod_select,
                ::onItemBind
            )
        )

    /**
     * Created lazily from binding.list and editAdapter under the "history_vod" id; setupViews
     * forces creation while editAdapter is the list's adapter.
     */
    val selectionTracker: SelectionTracker<String> by lazy {
        SelectionTrackerFactory.create("history_vod", binding.list, editAdapter)
    }

    /**
     * The one copy of the current rows. Both adapters are refilled from it when the mode switches,
     * so it must be updated before either adapter is.
     */
    private val historyList = arrayListOf<VodCommon>()
    /**
     * Set only by the blocksData observer when it posts non-null data; readers check isInitialized
     * first.
     */
    lateinit var recommendData: VodPageBlocks

    /**
     * Stays false until the first loadHistory call, so an "eventAddHistory" event arriving earlier
     * does not start a request.
     */
    private var historyRequested = false

    private fun showRecommend() {
        if (!::recommendData.isInitialized) return
        binding.listBlock.visibility = View.VISIBLE
        blockAdapter.updateItems(recommendData.blocks)
    }

    /**
     * Ignores its argument and serves as the reload entry for retry, pull-to-refresh and error
     * dialogs. It reloads history, then shows the cached recommendations or requests them if none
     * have arrived yet.
     */
    override fun setFullScreen(s: Boolean) {
        loadHistory()
        if (::recommendData.isInitialized) {
            showRecommend()
        } else {
            recommendViewModel.loadBlocks("10006")
        }
    }

    /** The selection (the delete answer's handler clears it). */
    fun selectionTracker() = selectionTracker

    /**
     * 加载播放记录
     */
    fun loadHistory() {
        // Set before the login check, so a logged-out pass also enables later reloads from
        // "eventAddHistory".
        historyRequested = true
        LogUtil.d("vod load History | $historyRequested")
        // Logged out: posting an empty list lets the historyData observer show the login prompt.
        // The refresh is finished here because no request will end it.
        if (!UserManager.isLogin) {
            recommendViewModel.updateHistory(emptyList())
            binding.refreshLayout.finishRefresh()
            stateLayout.showContent()
            return
        }
        // A response of any kind resets ErrorCounter to 0, and a transport error increments it. A
        // successful result posts the data to the view model; a failed one shows the error state
        // and a dialog whose action reloads.
        val request = ServiceLocator.getService(HistoryApi::class.java)
            .getHistory(0)
            .request(this) { result ->
                ErrorCounter.count = 0
                if (result.isSuccess) {
                    stateLayout.showContent()
                    recommendViewModel.updateHistory(result.data)
                } else {
                    stateLayout.showError()
                    showLineDialog {
                        setFullScreen(true)
                    }
                }
            }
        // Failure at the call level, as opposed to an unsuccessful result; handled the same way
        // besides counting.
        request.onError {
            ErrorCounter.count++
            stateLayout.showError()
            showLineDialog {
                setFullScreen(true)
            }
        }
        // Stops the pull-to-refresh indicator once the request completes.
        request.onComplete {
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun setupViews() {
        setupSystemBars()
        stateLayout.config().onRetry = {
            setFullScreen(true)
        }
        // The loading state stays up until a history response or the logged-out path calls
        // showContent or showError.
        stateLayout.showLoading()
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        recommendViewModel.loadBlocks("10006")
        // Any emission ends a refresh, but only non-null data replaces the cached recommendations.
        recommendViewModel.blocksData.observe(this) {
            binding.refreshLayout.finishRefresh()
            if (it != null) {
                recommendData = it
                showRecommend()
            }
        }
        findViewById<MarketingBoxView>(R.id.mk_history)?.load("vodHistory")
        // Removing the item animator means swapping whole lists redraws without change animations.
        binding.list.itemAnimator = null
        // 15dp converted to pixels; on a screen with density 2.0 this gives 30px between rows.
        val spaceDecoration = SpaceItemDecoration(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        )
        binding.list.addItemDecoration(spaceDecoration)
        // Touching selectionTracker here creates it against editAdapter. The list then shows
        // normalAdapter until edit mode is turned on.
        binding.list.adapter = editAdapter
        selectionTracker

        binding.list.adapter = normalAdapter

        //推荐
        binding.listBlock.itemAnimator = null
        binding.listBlock.adapter = blockAdapter

        binding.refreshLayout.setOnRefreshListener {
            setFullScreen(true)
        }

        observeEvent(this, "eventAddHistory") { _ ->
            LogUtil.d("vod addHistory | $historyRequested")
            if (historyRequested) {
                loadHistory()
            }
        }

        // A change of user reloads history, which switches between the request and the logged-out
        // empty list.
        UserManager.userIdFlow.observe(this) {
            loadHistory()
        }
        // Every posted list is redrawn, so the login state is refreshed even for an equal list.
        recommendViewModel.historyData.observe(this) {
            historyViewModel.setTotalCount(it.size)
            // Only the first item carrying each non-empty lastPlayAtText gets it as lastPlayTitle.
            // For texts "A", "A", "B", items 1 and 3 get titles. The items are changed in place,
            // and newList holds the same objects.
            val datas = arrayListOf<String>()
            val newList = ArrayList(it)
            for (item in it) {
                if (item.lastPlayAtText.isNotEmpty() && !datas.contains(item.lastPlayAtText)) {
                    datas.add(item.lastPlayAtText)
                    item.lastPlayTitle = item.lastPlayAtText
                }
            }
            // The adapters are emptied only for a non-empty list; an empty list still reaches
            // updateItems below as an empty historyList.
            if (newList.isNotEmpty()) {
                normalAdapter.items.clear()
                editAdapter.items.clear()
            }
            LogUtil.d("newList ${newList.size}")
            historyList.clear()
            historyList.addAll(newList)
            // Only the adapter for the current mode receives the rows; the other is filled from
            // historyList when the mode switches.
            if (historyViewModel.isEdit) {
                editAdapter.updateItems(historyList)
            } else {
                normalAdapter.updateItems(historyList)
            }
            val isEmpty = newList.isEmpty()

            binding.refreshLayout.finishRefresh()

            binding.btnEdit.visibility = if (newList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.list.visibility = if (newList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.lytEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
            // The login button appears only when logged out, and the tip explains whether there is
            // no history or the user must log in.
            if (isEmpty) {
                binding.btnLogin.visibility = if (UserManager.isLogin) View.GONE else View.VISIBLE
                binding.btnLogin.routeTo("user/login")
                binding.tvTip.text = if (UserManager.isLogin) {
                    localizedString(R.string.video_tip_no_record_history)
                } else {
                    localizedString(R.string.video_tip_login_record_history)
                }
            }

        }
        // Each switch empties the adapter being left so it keeps no stale rows. Leaving edit mode
        // also clears the selection and restores the recommendations and pull-to-refresh.
        historyViewModel.editModeData.observe(this) { isEdit ->
            if (isEdit) {
                normalAdapter.items.clear()
                binding.list.adapter = editAdapter
                editAdapter.updateItems(historyList)
            } else {
                editAdapter.items.clear()
                binding.list.adapter = normalAdapter
                normalAdapter.updateItems(historyList)
            }
            binding.listBlock.visibility = if (!isEdit) View.VISIBLE else View.GONE
            binding.refreshLayout.setEnableRefresh(!isEdit)
            if (!isEdit) {
                selectionTracker.clearSelection()
            }

        }

        // The selected stringIds are joined with commas, e.g. keys "12" and "15" become "12,15".
        // Success reloads history, and an error offers a reload dialog. Edit mode is left after
        // any delete action, even with nothing selected.
        historyViewModel.actionEvent.observe(this) {
            if (historyViewModel.isDeleteAction(it)) {
                if (historyViewModel.isEdit && selectionTracker.hasSelection()) {
                    val ids = selectionTracker.selection
                        .toList()
                        .joinToString(",")
                    val request = ServiceLocator.getService(HistoryApi::class.java)
                        .deleteHistory(ids)
                        .request(this) {
                            loadHistory()
                        }
                    request.onError {
                        showLineDialog {
                            setFullScreen(true)
                        }
                    }
                    request.showLoading(this, getString(R.string.common_loading))
                }
                historyViewModel.switchEditMode(false)
            }

        }

        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onItemStateChanged(key: String, selected: Boolean) {
                // Each toggle recounts the whole selection instead of adjusting by one.
                historyViewModel.setSelectedCount(selectionTracker.selection.size())
            }
        })

        // Checking selects every stringId in historyList, and unchecking clears all. Leaving edit
        // mode unchecks this box, which clears the selection through this listener.
        binding.cbAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectionTracker.setItemsSelected(historyList.map { it.stringId }, true)
            } else {
                selectionTracker.clearSelection()
            }
        }

        binding.btnEdit.click {
            historyViewModel.switchEditMode(!historyViewModel.isEdit)
        }
        // With a selection, the user must confirm before confirmDelete is called, and cancelling
        // leaves edit mode. With nothing selected, the button only leaves edit mode.
        binding.btnDelete.click {
            if (historyViewModel.selectState != SelectState.None) {
                alertBuilder(this, getString(R.string.video_dialog_delete_history_msg))
                    .setPositiveButton("\u786e\u5b9a") { _, _ ->
                        historyViewModel.confirmDelete()
                    }.setNegativeButton(
                        "\u53d6\u6d88"
                    ) { _, _ ->
                        historyViewModel.switchEditMode(false)
                    }.create().show()
            } else {
                historyViewModel.switchEditMode(false)
            }
        }
        // Handles the labels and the operation bar for edit mode, alongside the adapter handling
        // in the earlier observer.
        historyViewModel.editModeData.observe(this) { isEdit ->
            if (!isEdit) {
                binding.cbAll.isChecked = false
            }
            binding.lytOp.visibility = if (isEdit) View.VISIBLE else View.GONE
            if (isEdit) {
                binding.btnEdit.text = localizedString(R.string.common_favor_finish)
                // With a selection, the count is formatted into the localized label pattern;
                // otherwise the plain label is used.
                binding
                    .btnDelete.text = if (historyViewModel.selectedCount > 0) {
                    "${localizedString(R.string.video_delete_select_count)}".format(historyViewModel.selectedCount)
                } else {
                    localizedString(R.string.video_delete_select)
                }
            } else {
                binding.btnEdit.text = localizedString(R.string.common_favor_edit)
            }
        }
        // Keeps the delete label's count current while selecting, and only in edit mode.
        historyViewModel.selectStateData.observe(this) {
            if (historyViewModel.isEdit) {
                binding
                    .btnDelete.text = if (historyViewModel.selectedCount > 0) {
                    "${localizedString(R.string.video_delete_select_count)}".format(historyViewModel.selectedCount)
                } else {
                    localizedString(R.string.video_delete_select)
                }
            }
        }
    }


    /**
     * Rows are marked activated to show their selection state, and a click toggles the item's
     * stringId in the tracker.
     */
    private fun onItemBind(holder: ItemHolder, item: VodCommon) {
        holder.itemView.isActivated = selectionTracker.isSelected(item.stringId)
        holder.itemView.setOnClickListener {
            if (selectionTracker.isSelected(item.stringId)) {
                selectionTracker.deselect(item.stringId)
            } else {
                selectionTracker.select(item.stringId)
            }
        }
        DataBindingUtil.getBinding<ItemHistoryVodSelectBinding>(holder.itemView)?.setItem(item)

    }

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onResume() {
        super.onResume()
    }
}

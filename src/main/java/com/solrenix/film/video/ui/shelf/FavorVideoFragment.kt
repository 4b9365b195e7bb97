/*
 * Shows the user's favorited videos and lets them remove several at once in a selection mode.
 * loadFavorites either fetches the library or, when the user is not logged in, posts an empty list
 * into shelfViewModel.videoItems. The observer in setupViews copies that list into videoList and
 * diffs it into whichever of two adapters is attached. The activity-scoped SelectionViewModel
 * turns selection mode on and off, which swaps normalAdapter for selectAdapter. Deleting goes from
 * the button, to a confirmation dialog, to messageEvent, to the batch unfavor call, and then to a
 * reload.
 */
package com.solrenix.film.video.ui.shelf

import android.util.TypedValue
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.selection.SelectionTracker
import com.app.httpcall.collectInFragment
import com.syrerix.SingleTypeAdapter
import com.video.api.VideoApi
import com.b.rv.itemtype.ItemHolder
import com.zenbevex.extension.linkTo
import com.app.http.HttpErrorHandler
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.click.onClick as setOnSingleClick
import com.prinolix.ui.ShelfVideoSelectBinding
import com.prinolix.ui.VodCollectionBinding
import com.alert.DialogFactory as DialogUtils
import com.app.tips.AdapterDiffUtils
import com.event.observeTopic
import com.jalrodor.CdnRetryInterceptor
import com.itemtype.LayoutItemType as ItemType
import com.log.Logger2
import com.velvarix.ServiceLocator
import com.helper.StringResources
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VideoCommon
import com.belvitro.SelectionState
import com.belvitro.SelectionViewModel
import com.belvitro.UniformSpacingItemDecoration
import com.belvitro.SelectionTrackerFactory.create as createTracker
import com.video.download.ShelfViewModel
import com.video.download.VideoItemClickListener
import com.video.download.VideoSelectAllCheckListener
import com.app.core.UserManager
import com.viewbinding.ViewBindingFactory

class FavorVideoFragment : LineItemFragment(R.layout.fragment_favor_video) {

    /**
     * Binds against requireView(), so the first access must come after the view exists, which
     * holds from setupViews onward.
     */
    val binding: VodCollectionBinding by lazy {
        ViewBindingFactory.bind(VodCollectionBinding::class.java, requireView())
    }
    /**
     * Wraps lytState with loading, content and error screens, and depends on binding being
     * readable.
     */
    val stateHelper: StatePresenter.StateActions by lazy {
        StatePresenter(0).forLayout(binding.lytState)
    }
    private val shelfViewModel: ShelfViewModel
            by activityViewModels<ShelfViewModel>()
    /**
     * Being activity-scoped, selection mode, counts and events can be shared with other fragments
     * of the same activity.
     */
    val viewModel: SelectionViewModel by activityViewModels()

    override fun setupViews() {
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)

        stateHelper.presenter.retryListener = View.OnClickListener {
            loadFavorites()
        }
        // Loading stays visible until loadFavorites reaches showContent or showError.
        stateHelper.showLoading()

        view?.findViewById<MarketingBoxView>(R.id.da_video)?.load("vodShelf")
        binding.list.itemAnimator = null
        binding.list.addItemDecoration(
            UniformSpacingItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
            )
        )
        // The tracker is created while the selection adapter is attached
        binding.list.adapter = selectAdapter
        // Reading the lazy property is what creates the tracker; without this line creation would
        // wait until a later access, when normalAdapter is attached.
        selectionTracker
        binding.list.adapter = normalAdapter
        binding.refreshLayout.setOnRefreshListener {
            // while selecting, a pull only closes the header
            if (viewModel.selectionMode) binding.refreshLayout.finishRefresh() else loadFavorites()
        }
        // Does nothing until needsReload has been set by a first loadFavorites call.
        observeTopic("eventVideoAddFavor") {
            Logger2.log("video addFavor | $needsReload")
            if (needsReload) {
                loadFavorites()
            }
        }
        // Reloads whenever the user id emits, so the list follows the current account.
        UserManager.userIdFlow.observe(this) { loadFavorites() }
        // distinctUntilChanged drops an emission equal to the previous list.
        shelfViewModel.videoItems.distinctUntilChanged().observe(this) { list: List<VideoCommon> ->
            val size = list.size
            viewModel.setTotalCount(size)
            binding.statsText.text = StringResources.getString(R.string.video_favor_stats).format(size)
            binding.statsText.visibility = if (size > 0) View.VISIBLE else View.GONE
            // For a non-empty result both adapters are emptied, so the diff starts from nothing;
            // an empty result leaves the old items for updateAdapter to compare against.
            if (list.isNotEmpty()) {
                normalAdapter.items.clear()
                selectAdapter.items.clear()
            }
            Logger2.log("newList ${list.size}")
            videoList.clear()
            videoList.addAll(list)
            // Only the attached adapter is updated here; the other receives videoList when the
            // mode switches.
            if (viewModel.selectionMode) {
                AdapterDiffUtils.updateAdapter(selectAdapter, videoList)
            } else {
                AdapterDiffUtils.updateAdapter(normalAdapter, videoList)
            }
            binding.refreshLayout.finishRefresh()
            // An empty list turns deleting off.
            viewModel.canDelete = list.isNotEmpty()
            viewModel.dataEvent.dispatchValue("")
            binding.list.visibility =
                if (list.isNotEmpty()) View.VISIBLE else View.GONE
            binding.lytEmpty.visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            // With no favorites, the login link shows only for users without a bound login, and
            // the empty text changes to match.
            if (list.isEmpty()) {
                val makeSpannable = binding.loginText
                makeSpannable.visibility =
                    if (UserManager.hasBindLogin()) View.GONE else View.VISIBLE
                makeSpannable.linkTo("user/login")
                binding.emptyText.text = if (UserManager.hasBindLogin()) {
                    StringResources.getString(R.string.video_tip_no_record_short)
                } else {
                    StringResources.getString(R.string.video_tip_login_record_shelf)
                }
            }
        }
        // Swaps which adapter the list shows and fills it from videoList, emptying the one being
        // detached.
        viewModel.selectionModeEvent.observe(this) { enable: Boolean ->
            if (enable) {
                normalAdapter.items.clear()
                binding.list.adapter = selectAdapter
                AdapterDiffUtils.updateAdapter(selectAdapter, videoList)
            } else {
                selectAdapter.items.clear()
                binding.list.adapter = normalAdapter
                AdapterDiffUtils.updateAdapter(normalAdapter, videoList)
            }
            binding.refreshLayout.setEnableRefresh(!enable)
            if (!enable) {
                // Leaving selection mode drops the selection, so entering it again starts with
                // nothing checked.
                selectionTracker.clearSelection()
            }
        }
        // Only the "videoDelete" message acts, and it always ends selection mode, even when
        // nothing was selected.
        viewModel.messageEvent.observe(this) { message: String ->
            if (message == "videoDelete") {
                if (viewModel.selectionMode && selectionTracker.hasSelection()) {
                    val selectionList =
                        selectionTracker.selection.toList()
                    // Selected keys are item stringIds, e.g. "12" and "34" become "12,34".
                    val ids = selectionList.joinToString(",")
                    // Success and error both reload, so after a failed delete the list still shows
                    // what the server holds.
                    val call = collectInFragment(
                        ServiceLocator.getService(VideoApi::class.java)
                            .batchUnfavorVideos(ids), this@FavorVideoFragment
                    ) {
                        loadFavorites()
                    }
                    call.onError {
                        loadFavorites()
                    }
                    HttpErrorHandler.showProgressDialog(call, requireActivity(), getString(R.string.common_loading))
                }
                // Runs right after the call is started, not after it finishes.
                viewModel.setSelectionMode(false)
            }
        }
        selectionTracker.addObserver(object : SelectionTracker.SelectionObserver<String>() {
            override fun onItemStateChanged(key: String, selected: Boolean) {
                // The count is read from the whole selection on each change rather than adjusted
                // by one.
                viewModel.setSelectedCount(selectionTracker.selection.size())
            }
        })
        binding.selectAllCheckBox.setOnCheckedChangeListener(VideoSelectAllCheckListener(this))
        binding.btnDelete.setOnSingleClick {
            // With nothing selected the button just leaves selection mode without asking.
            if (viewModel.selectionState != SelectionState.None) {
                val message = getString(R.string.video_dialog_delete_favor_msg)
                DialogUtils.create(requireContext(), message).apply {
                    setPositiveButton("确定") { _, _ ->
                        viewModel.messageEvent.dispatchValue(viewModel.actionKey)
                    }
                    setNegativeButton("取消") { _, _ ->
                        viewModel.setSelectionMode(false)
                    }
                }.create().show()
            } else {
                viewModel.setSelectionMode(false)
            }
        }
        // A second observer of the same event, registered after the adapter swap, shows the action
        // bar and resets select-all.
        viewModel.selectionModeEvent.observe(this) { enabled: Boolean ->
            if (!enabled) {
                binding.selectAllCheckBox.isChecked = false
            }
            binding.lytOp.visibility = if (enabled) View.VISIBLE else View.GONE
            if (enabled) {
                updateDeleteText()
            }
        }
        // Keeps the delete label in step with selection changes while selecting.
        viewModel.stateEvent.observe(this) {
            if (viewModel.selectionMode) {
                updateDeleteText()
            }
        }
    }

    /**
     * E.g. selectedCount 3 formats the count string with 3; zero falls back to the plain label.
     */
    private fun updateDeleteText() {
        binding.btnDelete.text = if (viewModel.selectedCount > 0) {
            StringResources.getString(R.string.video_delete_select_count)
                .format(viewModel.selectedCount)
        } else {
            StringResources.getString(R.string.video_delete_select)
        }
    }

    private val normalAdapter: SingleTypeAdapter<VideoCommon, ItemHolder> =
        SingleTypeAdapter<VideoCommon, ItemHolder>(
            ItemType(
                VideoCommon::class.java,
                R.layout.item_shelf_video
            ) { holder: ItemHolder, item: VideoCommon ->
                // 4 is the data binding variable id of the item layout
                androidx.databinding.DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }
        )
    /**
     * Rows of the selection layout are bound by onItemBind, which reads the tracker.
     */
    @JvmField val selectAdapter: SingleTypeAdapter<VideoCommon, ItemHolder> =
        SingleTypeAdapter<VideoCommon, ItemHolder>(
            ItemType(
                VideoCommon::class.java,
                R.layout.item_shelf_video_select,
                ::onItemBind
            )
        )

    /**
     * isActivated mirrors whether the row's stringId is selected, so the row can draw its checked
     * state; clicks go to VideoItemClickListener with the holder, item and fragment.
     */
    private fun onItemBind(holder: ItemHolder, common: VideoCommon) {
        holder.itemView.isActivated = selectionTracker.isSelected(common.stringId)
        holder.itemView.setOnClickListener(
            VideoItemClickListener(
                holder,
                common,
                this
            )
        )
        androidx.databinding.DataBindingUtil.getBinding<ShelfVideoSelectBinding>(holder.itemView)?.video = common
    }

    /**
     * Keys rows by String under the id "favor_video" and needs binding.list, so it can only be
     * built once the view exists.
     */
    val selectionTracker:
            SelectionTracker<String> by lazy {
        createTracker(
            "favor_video",
            binding.list,
            selectAdapter
        )
    }

    /**
     * Set on the first loadFavorites call and never cleared in this class.
     */
    private var needsReload = false

    fun loadFavorites() {
        needsReload = true
        Logger2.log("video load Favor | $needsReload")
        // Without a bound login, no request is made; an empty list is posted so the empty screen
        // appears.
        if (!UserManager.hasBindLogin()) {
            shelfViewModel.videoItems.setValue(emptyList())
            binding.refreshLayout.finishRefresh()
            stateHelper.showContent()
            return
        }
        val call = collectInFragment(ServiceLocator.getService(VideoApi::class.java).loadLibrary(), this) {
            // Any response resets the shared failure counter, while a transport error at 265
            // increments it.
            CdnRetryInterceptor.logicFailCount = 0
            if (it.isSuccess) {
                stateHelper.showContent()
                shelfViewModel.videoItems.setValue(it.data)
            } else {
                stateHelper.showError()
                // The retry dialog calls loadFavorites again, so each failure can offer another
                // retry.
                showDialog {
                    loadFavorites()
                }
            }
        }
        call.onError {
            CdnRetryInterceptor.logicFailCount++
            stateHelper.showError()
            showDialog {
                loadFavorites()
            }
        }
        // The pull refresh ends once the call completes, whatever the outcome.
        call.onComplete {
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Latest list from shelfViewModel, used to fill whichever adapter gets attached.
     */
    private val videoList = ArrayList<VideoCommon>()
    override fun onResume() {
        super.onResume()
    }

    /**
     * Reloads on every visibility change, both when shown and when hidden.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        loadFavorites()
    }

    companion object {
        /** Read by the row and select-all listeners (unused otherwise). */
        @JvmField
        val unusedIndex = 0
    }
}

/*
 * Shows downloaded videos as a list of groups keyed by group name, with an edit mode for selecting
 * and deleting whole groups. setupViews asks VideoDownloadManager for stored items through
 * downloadInfosCallback and registers downloadListener with DownloadStore; each successful
 * download is merged into `groups` and a ShelfRefresher is posted on the UI thread. `groups`,
 * `selectedGroups` and `ignoreCheckChange` are shared with helper classes that are handed this
 * fragment. The activity-scoped DownloadViewModel's edit mode drives refreshGroupSelection, which
 * copies each adapter item with its selection and edit flags. Deleting removes the selected
 * groups' tasks, updates the list and state view, then notifies the view model and EventBus.
 * onDestroy unregisters both callbacks.
 */
package com.solrenix.film.video.ui.shelf

import android.util.TypedValue
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.syrerix.SingleTypeAdapter
import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil
import com.c.data.TaskGroup
import com.c.data.TaskVodInfo
import com.zenbevex.extension.forClass
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.click.setListener
import com.prinolix.ui.DownloadGroupItemBinding
import com.databinding.FragmentDownloadGroupBinding
import com.belvitro.UniformSpacingItemDecoration
import com.dialog.DialogBuilders
import com.video.download.DownloadInfosCallback
import com.video.download.DownloadViewModel
import com.video.download.GroupClickListener
import com.video.download.ShelfRefresher
import com.video.download.TaskGroupCheckListener
import com.velmetia.EventBus
import com.itemtype.ItemType
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.DownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import com.app.tips.AdapterDiffUtils
import com.app.tips.ToastUtils
import android.view.View.OnClickListener as ActionClickListener
import com.log.Logger2
import com.solrenix.film.video.R
import com.store.DownloadStore
import com.viewbinding.viewBinding
import java.io.File

class DownloadGroupFragment : LineItemFragment(R.layout.fragment_download_group) {

    /**
     * Set to true just before updateDeleteButton changes the select-all box in code, and reset to
     * false whenever edit mode changes.
     */
    @JvmField internal var ignoreCheckChange = false

    private val binding: FragmentDownloadGroupBinding by viewBinding()
    /**
     * Lazy, so the binding is first read inside setupViews, after the view exists.
     */
    val stateHelper by lazy { StatePresenter(0).bind(binding.lytState) }

    @JvmField val adapter = SingleTypeAdapter<TaskGroup, ItemHolder>(
        ItemType(TaskGroup::class.java, R.layout.item_download_group, ::onItemBind)
    )
    /**
     * Groups are matched by TaskGroup.group against VideoTaskItem.groupName; they change here on
     * download success and on delete.
     */
    @JvmField internal var groups = ArrayList<TaskGroup>()
    val viewModel: DownloadViewModel by activityViewModels()

    /**
     * Only the success callback does work; every other download state is ignored.
     */
    private val downloadListener = object : DownloadListener() {
        override fun onDownloadDefault(item: VideoTaskItem) {
        }

        override fun onDownloadPending(item: VideoTaskItem) {
        }

        override fun onDownloadPrepare(item: VideoTaskItem) {
        }

        override fun onDownloadStart(item: VideoTaskItem) {
        }

        override fun onDownloadProgress(item: VideoTaskItem) {
        }

        override fun onDownloadSpeed(item: VideoTaskItem) {
        }

        override fun onDownloadSuccess(item: VideoTaskItem) {
            if (!item.isSuccessState) {
                return
            }
            //add or update group
            val existing = groups.map { it.group }
            // Gives -1 for an empty list, the same result indexOf gives for a missing name.
            val index = if (existing.isEmpty()) {
                -1
            } else {
                existing.indexOf(item.groupName)
            }
            if (index < 0 && item.isSuccessState) {
                //create group
                var title = ""
                var channelId = "0"
                var channelName = ""
                var episodeId = ""
                var episodeTitle = ""
                var element: Unit? = null

                // A null title or a parse exception yields null, so no group is created and
                // `element` stays null; `element` only marks that parsing succeeded.
                try {
                    item.title?.let {
                        forClass<TaskVodInfo>().parse(it)
                    }
                }catch (e : Exception){
                    null
                }?.let {
                    // An empty title falls back to the episode title; if both are empty, the
                    // placeholder label is used when the group is built.
                    title = it.title.ifEmpty {
                        it.episodeTitle
                    }
                    channelId = it.channelId
                    channelName = it.channelName
                    episodeId = it.episodeId
                    episodeTitle = it.episodeTitle
                    element = Unit
                }

                element?.let {
                    val cover = item.coverPath?.takeIf { it.isNotEmpty() } ?: ""
                    val file = File(item.filePath)
                    var count = 0
                    var length = 0L

                    // If the file is missing, the group is still created holding the item, but
                    // with count 0 and length 0.
                    if (!item.filePath.isNullOrEmpty() && file.exists()) {
                        count++
                        length += item.downloadSize
                    }
                    val group = TaskGroup(
                        item.groupName,
                        title.ifEmpty { "标题未知" },
                        channelId,
                        channelName,
                        cover,
                        length,
                        count,
                        episodeId,
                        episodeTitle,
                        listOf(item),
                        false,
                        viewModel.isEditMode()
                    )
                    // New groups go to the front of the list.
                    groups.add(0, group)
                }
            } else if (index >= 0) {
                // An item already in the group, or one whose file is missing, changes nothing.
                // Size uses downloadSize, or the file length when downloadSize is 0 or less: total
                // 100, downloadSize 0, file 40 gives 140 and count + 1.
                groups[index].run {
                    if (!taskItems.contains(item)) {
                        var length = totalCacheLength

                        val file = File(item.filePath)
                        if (item.filePath.isNotEmpty() && file.exists()) {
                            val cache = if (item.downloadSize > 0) {
                                item.downloadSize
                            } else {
                                file.length()
                            }
                            length += cache

                            // copy builds a new TaskGroup, so the list slot must be replaced for
                            // the change to show.
                            groups[index] = copy(
                                totalCacheLength = length,
                                count = count + 1,
                                taskItems = taskItems + item
                            )
                        }
                    }
                }
            }
            // The listener can fire after detach, and requireActivity would throw then; the
            // refresh is posted to the UI thread because this callback's thread is not fixed.
            if (isAdded) {
                requireActivity().runOnUiThread(ShelfRefresher(this@DownloadGroupFragment))
            }
        }

        override fun onDownloadPause(item: VideoTaskItem) {
        }

        override fun onDownloadError(item: VideoTaskItem) {
        }
    }

    @JvmField val downloadInfosCallback = DownloadInfosCallback(this)

    /**
     * Holds group names; a linked set keeps insertion order and ignores duplicates.
     */
    @JvmField internal val selectedGroups = linkedSetOf<String>()

    override fun onDestroy() {
        super.onDestroy()

        // Matches the registrations in setupViews, so callbacks stop once the fragment is
        // destroyed.
        DownloadStore.removeListener(downloadListener)
        VideoDownloadManager.getInstance().removeDownloadInfosCallback(downloadInfosCallback)
    }

    override fun setupViews() {
        // Stops the state layout's transitions from also animating its parent views.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)

        // Retry shows the loader again and repeats the same fetch as the first load.
        stateHelper.presenter.retryListener = ActionClickListener {
            stateHelper.showLoading()
            VideoDownloadManager.getInstance().fetchDownloadItems(downloadInfosCallback)
        }
        stateHelper.showLoading()

        VideoDownloadManager.getInstance().fetchDownloadItems(downloadInfosCallback)
        view?.findViewById<MarketingBoxView>(R.id.da_group)?.show("vodDownload")
        DownloadStore.addListener(downloadListener)

        binding.run {
            // No item animator, so diff updates redraw without animation.
            itemList.itemAnimator = null
            // 15dp of spacing in pixels; at density 2 that is 30px.
            itemList.addItemDecoration(
                UniformSpacingItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
                )
            )
            itemList.adapter = adapter

            selectAllBox.setOnCheckedChangeListener(TaskGroupCheckListener(this@DownloadGroupFragment))
            btnDelete.setListener {
                // An empty selection only shows a toast and opens no dialog.
                if (selectedGroups.isEmpty()) {
                    ToastUtils.showFragmentToast(this@DownloadGroupFragment, "请选择需要删除的数据")
                    return@setListener
                }
                DialogBuilders.create(
                    requireContext(),
                    getString(R.string.video_dialog_delete_videos)
                ).apply {
                    setPositiveButton("确定") { _, _ ->
                        if (selectedGroups.isNotEmpty()) {
                            // filter makes a separate list, so removeAll does not change `groups`
                            // while it is being iterated.
                            groups.filter {
                                it.group in selectedGroups
                            }.apply {
                                forEach {
                                    VideoDownloadManager.getInstance().deleteVideoTasks(
                                        it.taskItems.toTypedArray(),
                                        true
                                    )
                                }
                                groups.removeAll(this)
                            }

                            // Edit mode is turned off before the adapter gets the shortened list.
                            viewModel.setEditMode(false)
                            AdapterDiffUtils.updateAdapter(adapter, groups)
                            if (groups.isEmpty()) {
                                stateHelper.showEmpty()
                            } else {
                                stateHelper.showContent()
                            }
                            // The new count and the delete event reach other screens through the
                            // view model and EventBus.
                            viewModel.groupCount = groups.size
                            viewModel.deleteEvent.post(Any())
                            EventBus.publish("eventDwTaskDelete")
                        }
                    }
                    // Cancelling also leaves edit mode, without deleting anything.
                    setNegativeButton("取消") { _, _ ->
                        viewModel.setEditMode(false)
                    }
                }.create().show()
            }
        }

        // Any edit-mode change clears the selection and redraws every item with the new mode.
        viewModel.editModeLive.observeNonNull(this) {
            binding.lytOp.isVisible = it
            selectedGroups.clear()
            ignoreCheckChange = false
            refreshGroupSelection(it)
        }
        // Redraws the selection state without changing the mode.
        viewModel.refreshSignal.observeNonNull(this) {
            refreshGroupSelection(viewModel.isEditMode())
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Does nothing once detached. With no groups it shows the empty state and skips the adapter;
     * otherwise it rebuilds from the adapter's current items, not from `groups`.
     */
    fun refreshGroupSelection(editMode: Boolean) {
        if (!isAdded) {
            return
        }
        if (groups.isEmpty()) {
            stateHelper.showEmpty()
            return
        } else {
            stateHelper.showContent()
        }
        updateDeleteButton()

        AdapterDiffUtils.updateAdapter(adapter, (adapter.items as List<TaskGroup>).map {
            it.copy(
                selected = it.group in selectedGroups,
                editMode = editMode
            )
        })
    }

    /**
     * With 2 of 3 groups selected the label shows the count 2 and the select-all box is unchecked;
     * with 3 of 3 it is checked. Setting isChecked fires the box's listener, so the flag is raised
     * first. With no items and no selection, sizes match and the box is checked.
     */
    internal fun updateDeleteButton() {
        Logger2.log("Op ${selectedGroups.size} x--x ${adapter.itemCount}")
        binding.run {
            btnDelete.text = if (selectedGroups.isEmpty()) {
                "删除"
            } else {
                "删除(%s)".format(selectedGroups.size)
            }
            val checked = binding.selectAllBox.isChecked
            val select = selectedGroups.size == adapter.itemCount
            if (checked != select) {
                ignoreCheckChange = true
                binding.selectAllBox.isChecked = select
            }
        }
    }

    internal fun onItemBind(itemHolder: ItemHolder, info : TaskGroup){
        // An item is activated only in edit mode when its group name is selected.
        itemHolder.itemView.isActivated = viewModel.isEditMode() && info.group in selectedGroups
        itemHolder.itemView.setOnClickListener(GroupClickListener(itemHolder, info, this))

        // Binds the group through data binding when the item view has a binding.
        DataBindingUtil.getBinding<DownloadGroupItemBinding>(itemHolder.itemView)?.apply {
            setGroup(info)
        }
    }
}

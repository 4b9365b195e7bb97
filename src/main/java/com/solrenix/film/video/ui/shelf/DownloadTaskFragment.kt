/*
 * Shows the list of video download tasks, keeps it in step with the download manager, and lets the
 * user start, pause, select and delete tasks. setupViews registers downloadListener with
 * DownloadStore and asks VideoDownloadManager to fetch items through downloadInfoCallback.
 * Listener events go through the companion's updateTask, which edits taskList by vodEpisodeId and
 * calls refreshList to diff the list into taskAdapter on the UI thread. Edit mode lives in the
 * activity-shared DownloadViewModel, and its observer clears selectedEpisodeIds and re-submits
 * copies flagged isEditMod and isSelected. onDestroyView removes the listener and callback that
 * setupViews added.
 */
package com.solrenix.film.video.ui.shelf

import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.syrerix.SingleTypeAdapter
import com.b.rv.itemtype.ItemHolder
import com.bind.ViewBindingHelper
import com.c.data.VodDownloadTask
import com.c.data.toVodDownloadTask
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.LineItemFragment
import com.c.ui.state.StatePresenter
import com.click.onClick
import com.prinolix.ui.DownloadManageBinding
import com.prinolix.ui.DownloadTaskItemBinding2 as DownloadTaskItemBinding
import com.belvitro.UniformSpacingItemDecoration
import com.dialog.DialogHelper
import com.dimen.dp
import com.download.DownloadStore
import com.velmetia.EventBus
import com.ext.Toasts
import com.ext.submitDiff
import androidx.databinding.DataBindingUtil
import com.itemtypes.ItemType
import com.jeffmony.downloader.VideoDownloadManager
import com.jeffmony.downloader.listener.DownloadListener
import com.jeffmony.downloader.model.VideoTaskItem
import com.logger.Logger
import com.net.util.NetworkUtils
import com.solrenix.film.video.R
import com.video.download.DownloadInfosHandler
import com.shelf.DownloadItemClickListener
import com.video.download.DownloadViewModel
import com.video.download.ShelfCheckListener
import com.video.download.ShelfClickListener
import com.video.download.TaskContentEquality
import com.video.download.TaskIdEquality
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DownloadTaskFragment : LineItemFragment(R.layout.fragment_download_task) {

    /**
     * Bound lazily on first use, so the first access must happen while the fragment's view exists,
     * since requireView throws when there is none.
     */
    val binding by lazy {
        ViewBindingHelper.bind(DownloadManageBinding::class.java, requireView()) as DownloadManageBinding
    }
    val stateController by lazy { StatePresenter().forLayout(binding.lytState) }
    /**
     * Scoped to the hosting activity, so edit mode and the task count are shared with other
     * fragments of that activity.
     */
    val viewModel: DownloadViewModel by activityViewModels()

    @JvmField val taskAdapter: SingleTypeAdapter<VodDownloadTask, ItemHolder> =
        SingleTypeAdapter(ItemType(VodDownloadTask::class.java, R.layout.item_download_task, ::onItemBind))
    /**
     * The fragment's working list, which the adapter diffs from. updateTask replaces it with a new
     * ArrayList when a task succeeds and edits it in place otherwise.
     */
    @JvmField var taskList = ArrayList<VodDownloadTask>()

    // Task states passed to updateTask: 0 default, 1 pending, 2 prepare, 3 start,
    // 4 downloading, 5 pause, 6 success, 7 error
    val downloadListener = object : DownloadListener() {
        // One timestamp serves every item, so across all tasks at most one progress event passes
        // in any second.
        var lastProgressTime = 0L
        var lastSpeedTime = 0L
        override fun onDownloadDefault(item: VideoTaskItem) {
            updateTask(this@DownloadTaskFragment, item, 0)
        }

        override fun onDownloadError(item: VideoTaskItem) {
            updateTask(this@DownloadTaskFragment, item, 7)
        }

        override fun onDownloadPause(item: VideoTaskItem) {
            updateTask(this@DownloadTaskFragment, item, 5)
        }

        override fun onDownloadPending(item: VideoTaskItem) {
            updateTask(this@DownloadTaskFragment, item, 1)
        }

        override fun onDownloadPrepare(item: VideoTaskItem) {
            updateTask(this@DownloadTaskFragment, item, 2)
        }

        override fun onDownloadProgress(item: VideoTaskItem) {
            val currentTime = System.currentTimeMillis()
            // The first event always passes because lastProgressTime starts at 0; an event 600 ms
            // later is dropped, and one 1100 ms after the first passes.
            if (currentTime - lastProgressTime > 1000) {
                // Only progress events, not speed events, are forwarded to DownloadStore.
                DownloadStore.onProgress(item)
                updateTask(this@DownloadTaskFragment, item, 4)
                lastProgressTime = currentTime
            }
        }

        // Speed events have their own timestamp, so a progress update and a speed update can both
        // reach updateTask within the same second.
        override fun onDownloadSpeed(item: VideoTaskItem) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastSpeedTime > 1000) {
                updateTask(this@DownloadTaskFragment, item, 4)
                lastSpeedTime = currentTime
            }
        }

        override fun onDownloadStart(item: VideoTaskItem) {
            updateTask(this@DownloadTaskFragment, item, 3)
        }

        override fun onDownloadSuccess(item: VideoTaskItem) {
            updateTask(this@DownloadTaskFragment, item, 6)
        }
    }

    /**
     * Handed to fetchDownloadItems in setupViews and removed from the manager in onDestroyView.
     */
    val downloadInfoCallback = DownloadInfosHandler(this)
    /**
     * Holds selected vodEpisodeIds without duplicates, in insertion order. It is cleared on every
     * edit-mode change and when a task succeeds.
     */
    @JvmField val selectedEpisodeIds = linkedSetOf<String>()

    // States that still update the list while in edit mode
    val activeStatuses = listOf(4, 6)

    /**
     * Raised by updateSelectionUi before it changes the select-all box in code, and lowered when
     * edit mode toggles.
     */
    @JvmField var ignoreCheckChange = false
    /**
     * Counts automatic starts from onResume. Nothing here resets it, so with maxRetries at 2 there
     * are at most two automatic starts for this fragment instance.
     */
    var retryCount = 0
    val maxRetries = 2

    private fun onItemBind(holder: ItemHolder, task: VodDownloadTask) {
        // A row shows as activated only in edit mode and only when its episode id is selected.
        holder.itemView.isActivated = viewModel.editMode && selectedEpisodeIds.contains(task.vodEpisodeId)
        holder.itemView.setOnClickListener(DownloadItemClickListener(holder, task, this@DownloadTaskFragment))
        // getBinding gives null for a view not inflated through data binding, and then setDownload
        // is skipped.
        val itemBinding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView) as DownloadTaskItemBinding?
        itemBinding?.setDownload(task)
    }

    override fun onResume() {
        super.onResume()
        // Only on Wi-Fi. After 4 s it starts up to 3 tasks if there are tasks, DownloadStore
        // reports none running, and retries remain. The delay belongs to lifecycleScope and is
        // cancelled when the lifecycle is destroyed.
        if (NetworkUtils.isWifiConnected(requireContext())) {
            lifecycleScope.launch {
                delay(4000)
                if (taskList.isNotEmpty() && DownloadStore.runningItems.isEmpty() && retryCount < maxRetries) {
                    retryCount++
                    Logger.d("ret start $retryCount")
                    startTasks(3)
                } else {
                    Logger.d("ret fail  | ${taskList.size} | ${DownloadStore.runningItems.isNotEmpty()} | $retryCount")
                }
            }
        }
    }

    /**
     * value caps how many tasks are started, and 0 means no cap. For example, with value 3 and
     * tasks [initial, finished, interrupted, prepare, initial], it starts the 1st, resumes the
     * 3rd, starts the 4th and breaks at the 5th with count 3. Tasks in other states are skipped
     * without counting.
     */
    fun startTasks(value: Int) {
        if (!NetworkUtils.isConnected(requireContext())) {
            Toasts.show(this, "当前网络异常，请检查网络后再试")
        } else {
            var count = 0
            if (value == 0) {
                Toasts.show(this, "已全部开始")
            }
            for (i in taskList) {
                if (value != 0 && count >= value) {
                    Logger.d("ret limit $count")
                    break
                }
                Logger.d("ret  $count")
                // Initial and prepare tasks start from their stored videoTask, while interrupted
                // ones resume by url.
                if (i.isInitialTask||i.isPrepareTask) {
                    count++
                    VideoDownloadManager.getInstance().startDownload(i.videoTask)
                } else if (i.isInterruptTask) {
                    count++
                    VideoDownloadManager.getInstance().resumeDownload(i.url)
                }
            }
        }
    }

    /**
     * Returns if the fragment is detached, then posts its work to the UI thread so listener
     * callbacks can call it from any thread.
     */
    fun refreshList() {
        if (!isAdded) {
            return
        }
        requireActivity().runOnUiThread {
            // An empty list shows the empty state, hides the operation bar and reports a count of
            // 0.
            if (taskList.isEmpty()) {
                stateController.showEmpty()
                binding.lytOp.visibility = View.GONE
                viewModel.updateTaskCount(0, true)
            } else {
                stateController.showContent()
            }
            binding.lytTask.visibility = if (taskList.isEmpty()) View.GONE else View.VISIBLE
            // In edit mode the rows are copies carrying the current selection and isEditMod = true,
            // so the diff sees the changed content.
            if (viewModel.editMode) {
                val newList = taskList.map { task ->
                    task.copy(
                        isSelected = selectedEpisodeIds.contains(task.vodEpisodeId),
                        isEditMod = true
                    )
                }
                taskAdapter.submitDiff(newList, TaskIdEquality(), TaskContentEquality())
            } else {
                taskAdapter.submitDiff(taskList, TaskIdEquality(), TaskContentEquality())
            }
            viewModel.updateTaskCount(taskList.size, true)

        }

    }

    /**
     * Labels the delete button with the selection count. The select-all box is kept checked
     * exactly when the selection size equals the adapter's item count, including 0 of 0.
     */
    fun updateSelectionUi() {
        val selectedCount = selectedEpisodeIds.size
        val totalCount = taskAdapter.itemCount
        Logger.d("Op $selectedCount x--x $totalCount")
        binding.btnDelete.text = if (selectedEpisodeIds.isEmpty()) "删除" else String.format("删除(%s)", selectedEpisodeIds.size)
        binding.allCheckBox.takeIf { it.isChecked != (selectedCount == totalCount) }
            ?.run {
                // The flag is raised before the change because setting isChecked fires the
                // checked-change listener.
                ignoreCheckChange = true
                binding.allCheckBox.isChecked = selectedCount == totalCount
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        DownloadStore.removeListener(downloadListener)
        VideoDownloadManager.getInstance().removeDownloadInfosCallback(downloadInfoCallback)

    }

    /**
     * Unlike refreshList, this copies the adapter's current items rather than taskList, runs on
     * the caller's thread, and sets isEditMod from its argument.
     */
    fun updateTaskList(editMode: Boolean) {
        if (taskList.isEmpty()) {
            stateController.showEmpty()
            binding.apply {
                lytTask.visibility = View.GONE
                lytOp.visibility = View.GONE
                viewModel.updateTaskCount(0, true)

            }
            return
        }
        if (!isAdded) {
            return
        }
        stateController.showContent()
        updateSelectionUi()
        val nextList = (taskAdapter.items as List<VodDownloadTask>).map { task ->
            task.copy(
                isSelected = selectedEpisodeIds.contains(task.vodEpisodeId),
                isEditMod = editMode
            )
        }
        taskAdapter.submitDiff(nextList, TaskIdEquality(), TaskContentEquality())
    }

    override fun setupViews() {
        // Loading is shown before the listener is registered and the fetch begins, so the state
        // layout starts in loading until results arrive.
        binding.lytState.layoutTransition.setAnimateParentHierarchy(false)
        stateController.presenter.retryListener = ShelfClickListener(this@DownloadTaskFragment, 0)
        stateController.showLoading()
        view?.findViewById<MarketingBoxView>(R.id.da_download)?.load("vodDownload")
        DownloadStore.addListener(downloadListener)
        VideoDownloadManager.getInstance().fetchDownloadItems(downloadInfoCallback)

        binding.apply {
            // With no item animator, the diffs that arrive about once a second during progress do
            // not animate rows.
            rvTask.itemAnimator = null
            rvTask.addItemDecoration(
                UniformSpacingItemDecoration(resources.dp(15).toInt())
            )
            rvTask.adapter = taskAdapter
            btnStop.onClick {
                Toasts.show(this@DownloadTaskFragment, "已全部暂停")
                VideoDownloadManager.getInstance().pauseAllDownloadTasks()
            }
            btnStart.onClick {
                if (taskList.isEmpty()) {
                    Toasts.show(this@DownloadTaskFragment, "暂无下载任务")
                } else {
                    // 0 lifts the cap, so every startable or interrupted task is started or
                    // resumed.
                    startTasks(0)
                }
            }
            allCheckBox.setOnCheckedChangeListener(
                ShelfCheckListener(
                    this@DownloadTaskFragment
                )
            )
            // Deleting needs a selection. Both dialog buttons leave edit mode, and only the
            // positive one deletes.
            binding.btnDelete.onClick {
                if (selectedEpisodeIds.isEmpty()) {
                    Toasts.show(this@DownloadTaskFragment, "请选择需要删除的数据")
                } else {
                    val getString = getString(R.string.video_dialog_delete_videos)
                    DialogHelper.builder(requireContext(), getString)
                        .setPositiveButton("确定", ConfirmDeleteListener(this@DownloadTaskFragment))
                        .setNegativeButton("取消", CancelDeleteListener(this@DownloadTaskFragment))
                        .create()
                        .show()
                }
            }
            viewModel.apply {
                // Each toggle swaps the operation bar and the task bar, drops the selection and
                // the ignore flag, and re-submits the rows with the new mode.
                editModeLive.observe(this@DownloadTaskFragment) { isEdit ->
                    Logger.d("task --- edit $isEdit")
                    binding.apply {
                        lytOp.visibility = if (isEdit) View.VISIBLE else View.GONE
                        lytTask.visibility = if (!isEdit) View.VISIBLE else View.GONE
                    }
                    selectedEpisodeIds.clear()
                    ignoreCheckChange = false
                    updateTaskList(isEdit)
                }
                selectAllSignal.observe(this@DownloadTaskFragment) { update ->
                }
            }
        }
    }

    companion object {
        /** The flag SwitchConsumer's default kind reads. */
        const val DEFAULT_FLAG2 = 0

        /**
         * Events with an empty title are ignored, and in edit mode only states in activeStatuses
         * pass. On success (6) the task leaves both the selection and taskList. Otherwise a task
         * with an empty episode id is dropped, and any other task replaces the entry with the same
         * id or is inserted at the front.
         */
        fun updateTask(
            fragment: DownloadTaskFragment,
            item: VideoTaskItem,
            state: Int
        ) {
            if (item.title.isEmpty()) return
            if (fragment.viewModel.editMode && state !in fragment.activeStatuses) return
            if (state == 6) {
                val task = item.toVodDownloadTask()
                fragment.selectedEpisodeIds.remove(task.vodEpisodeId)
                fragment.taskList = fragment.taskList
                    .filterTo(ArrayList()) { it.vodEpisodeId != task.vodEpisodeId }
                fragment.refreshList()
                return
            }
            val newTask = item.toVodDownloadTask()
            if (newTask.vodEpisodeId.isEmpty()) return
            // For example, with ids [a, b], an event for b replaces index 1, and an event for c
            // makes the list [c, a, b].
            val existingIds = fragment.taskList
                .map { it.vodEpisodeId }
            val index = existingIds.indexOf(newTask.vodEpisodeId)
            if (index >= 0) {
                fragment.taskList[index] = newTask
            } else {
                fragment.taskList.add(0, item.toVodDownloadTask())
            }
            fragment.refreshList()
        }

    }
}

/**
 * Removes the selected tasks from taskList and deletes their video tasks through the manager,
 * passing true. It then leaves edit mode, submits the pruned list, sets the empty or content state
 * and the count, and posts a string event on EventBus.
 */
class ConfirmDeleteListener(val fragment: DownloadTaskFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val selected = fragment.selectedEpisodeIds
        // An empty selection does nothing, although the dialog is only opened when something is
        // selected.
        if (selected.isNotEmpty()) {
            val removed = fragment.taskList.filter { selected.contains(it.vodEpisodeId) }
            fragment.taskList.removeAll(removed)
            val videoTasks = removed.map { it.videoTask }
            VideoDownloadManager.getInstance().deleteVideoTasks(videoTasks.toTypedArray(), true)
            fragment.viewModel.switchEditMode(false)
            fragment.taskAdapter.submitDiff(fragment.taskList, TaskIdEquality(), TaskContentEquality())
            if (fragment.taskList.isEmpty()) {
                fragment.stateController.showEmpty()
            } else {
                fragment.stateController.showContent()
            }
            fragment.binding.lytTask.visibility = if (fragment.taskList.isEmpty()) View.GONE else View.VISIBLE
            fragment.viewModel.updateTaskCount(fragment.taskList.size, true)
            EventBus.post("eventDwTaskDelete")
        }
    }
}

/**
 * Leaves edit mode without deleting anything.
 */
class CancelDeleteListener(val fragment: DownloadTaskFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.viewModel.switchEditMode(false)
    }
}

/*
 * Shows downloaded episode tasks, loaded through VideoDownloadManager with downloadInfoListener as
 * the callback, and lets the user switch into an edit mode to select and delete them. tasks is the
 * working list and selectedIds holds the chosen vodEpisodeId values. The adapter receives copies
 * of items that carry the selection and edit flags. Each edit-mode change from the view model
 * clears the selection and rebuilds the list through refreshTaskList, which also syncs the delete
 * label and the select-all box. Deleting removes tasks from the manager and from tasks, re-sorts,
 * resubmits and publishes an event.
 */
package com.solrenix.film.video.ui.shelf

import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.syrerix.SingleTypeAdapter
import com.b.rv.itemtype.ItemHolder
import com.prinolix.ui.DownloadItemBinding
import com.prinolix.ui.VodManageBinding
import com.quatabex.StringBundleProperty
import com.c.data.VodDownloadTask
import com.c.marketing.ui.MarketingBoxView
import com.c.ui.arch.XuArchActivity
import com.c.ui.state.StatePresenter
import com.click.onClick
import com.belvitro.UniformSpacingItemDecoration
import com.dialog.DialogHelper
import com.dimens.dp2px
import com.video.download.DownloadInfosCallback2
import com.video.download.DownloadItemClickListener
import com.video.download.DownloadListCheckListener
import com.video.download.DownloadViewModel
import com.video.download.ScrollTopListener
import com.download.SelectAllObserver
import com.video.download.TaskEpisodeComparatorB
import com.velmetia.EventBus
import com.itemtype.SimpleItemType
import com.jeffmony.downloader.VideoDownloadManager
import com.log.Logger2
import androidx.databinding.DataBindingUtil
import com.helper.StringResources
import com.solrenix.film.video.R
import com.app.tips.AdapterDiffUtils
import com.app.tips.ToastUtils
import com.viewbinding.ViewBindings

class DownloadListActivity : XuArchActivity(R.layout.activity_download_list) {

    val groupId by StringBundleProperty("")
    private val vodTitle by StringBundleProperty("")

    val binding by lazy { ViewBindings.bind(this, "contentView()", VodManageBinding::class.java) }
    val viewModel: DownloadViewModel by viewModels()
    /**
     * Created on first access, which attaches the presenter to binding.lytState; setupViews
     * touches it first, before any state is shown.
     */
    val stateController by lazy {
        StatePresenter(0).attach(binding.lytState)
    }

    // adapter
    @JvmField val downloadAdapter: SingleTypeAdapter<VodDownloadTask, ItemHolder> = SingleTypeAdapter(
        SimpleItemType(
            VodDownloadTask::class.java,
            R.layout.item_download_list,
            ::onItemBind
        )
    )
    /**
     * Working list used for deletion and emptiness checks; refreshTaskList rebuilds from the
     * adapter's current items instead.
     */
    @JvmField val tasks = ArrayList<VodDownloadTask>()

    // UI state
    @JvmField val selectedIds = LinkedHashSet<String>() // 多选
    /**
     * Set to true just before updateSelectionState changes selectAllBox in code, and reset on each
     * edit-mode change.
     */
    @JvmField var ignoreCheckChange = false

    @JvmField val downloadInfoListener = DownloadInfosCallback2(this)

    override fun onDestroy() {
        super.onDestroy()
        VideoDownloadManager.getInstance().removeDownloadInfosCallback(downloadInfoListener)
    }

    override fun setupViews() {

        setupSystemBars()
        // Retry re-issues the same fetch with the same listener as the initial load below.
        stateController.options.retryAction = {
            VideoDownloadManager.getInstance().fetchDownloadItems(downloadInfoListener)
        }

        // Loading stays visible until showEmpty or showContent is called from refreshTaskList or
        // after a deletion.
        stateController.showLoading()
        findViewById<MarketingBoxView>(R.id.da_download)?.setPageKey("vodDownload")

        VideoDownloadManager.getInstance().fetchDownloadItems(downloadInfoListener)

        // 初始化
        binding.apply {
            // vodTitle defaults to an empty string when the bundle lacks it, so the fixed title is
            // used then.
            toolbar.setTitle(vodTitle.ifEmpty { "已下载列表" })

            toolbar.setNavigationOnClickListener { onBackPressed() }

            // Without an animator, resubmitting copied items with changed flags does not animate
            // every row.
            listView.itemAnimator = null
            listView.addItemDecoration(UniformSpacingItemDecoration(resources.dp2px(15).toInt()))
            listView.adapter = downloadAdapter

            btnEdit.onClick {
                viewModel.setEditMode(!viewModel.editMode)
            }

            // 全选
            selectAllBox.setOnCheckedChangeListener(DownloadListCheckListener(this@DownloadListActivity))

            // 删除
            btnDelete.onClick {
                // An empty selection shows a toast and never opens the dialog.
                if (selectedIds.isEmpty()) {
                    ToastUtils.showToast(this@DownloadListActivity, "请选择需要删除的数据")
                    return@onClick Unit
                }

                DialogHelper.createBuilder(
                    this@DownloadListActivity,
                    getString(R.string.video_dialog_delete_videos)
                ).apply {
                    setPositiveButton("确定") { dialog, which ->

                        if (selectedIds.isEmpty()) {
                            return@setPositiveButton
                        }

                        // Picks the tasks whose vodEpisodeId is selected. For example, tasks A, B,
                        // C with selectedIds {B} give items [B], so one videoTask is passed to the
                        // manager.
                        val items = mutableListOf<VodDownloadTask>()
                        tasks.forEach {
                            if (selectedIds.contains(it.vodEpisodeId)) {
                                items.add(it)
                            }
                        }
                        val videoTasks = items.map { it.videoTask }.toTypedArray()

                        VideoDownloadManager.getInstance().deleteVideoTasks(videoTasks, true)

                        // The local list is pruned after the manager call, so the emptiness check
                        // below sees the remaining count.
                        tasks.removeAll(items)

                        // 更新List
                        viewModel.setEditMode(false)
                        // Sorting is skipped for zero or one task, where order cannot change.
                        if (tasks.size > 1) {
                            tasks.sortWith(TaskEpisodeComparatorB())
                        }
                        AdapterDiffUtils.submitList(downloadAdapter, tasks)
                        if (tasks.isEmpty()) {
                            stateController.showEmpty()
                        } else {
                            stateController.showContent()
                        }

                        EventBus.publish("eventDwTaskDelete")
                    }
                    // Cancelling also leaves edit mode, which clears the selection through the
                    // editModeLive observer.
                    setNegativeButton("取消") { dialog, which ->
                        viewModel.setEditMode(false)
                    }
                }.create().show()
            }

            viewModel.editModeLive.observe(this@DownloadListActivity) { isEditMode ->
                if (isEditMode) {
                    btnEdit.text = StringResources.getString(this@DownloadListActivity, R.string.common_favor_finish)
                } else {
                    btnEdit.text = StringResources.getString(this@DownloadListActivity, R.string.common_favor_edit)
                    // Visibility of the edit button is only recomputed when leaving edit mode, so
                    // it hides once no tasks remain.
                    btnEdit.isVisible = !tasks.isEmpty()
                }
                lytOp.isVisible = isEditMode
                // Every toggle, on or off, starts from an empty selection before the list is
                // rebuilt.
                selectedIds.clear()
                ignoreCheckChange = false
                refreshTaskList(isEditMode)
            }

            viewModel.selectAllSignal.observe(this@DownloadListActivity, SelectAllObserver(this@DownloadListActivity))

            btnTop.onClick(ScrollTopAction(this@DownloadListActivity))
            binding.scrollView.setOnScrollChangeListener(ScrollTopListener(this@DownloadListActivity, resources.dp2px(70).toInt()))
        }
    }

    override fun onResume() {
        super.onResume()

    }



    /**
     * Updates the delete label with the selection count and checks selectAllBox exactly when the
     * count equals the adapter's itemCount. For example, 3 selected of 3 items gives checked, and
     * 3 of 5 gives unchecked.
     */
    fun updateSelectionState() {
        val op = selectedIds.size
        val size = downloadAdapter.itemCount

        Logger2.log("Op $op x--x $size")

        binding.btnDelete.text = if (selectedIds.isEmpty()) {
            "删除"
        } else {
            "删除(%s)".format(selectedIds.size)
        }

        // Writes only on a real mismatch, so ignoreCheckChange is raised only when the box is
        // actually changed in code.
        if (binding.selectAllBox.isChecked != (selectedIds.size == downloadAdapter.itemCount)) {
            ignoreCheckChange = true
            binding.selectAllBox.isChecked = selectedIds.size == downloadAdapter.itemCount
        }
    }

    /**
     * An empty tasks list shows the empty state and skips the selection update and resubmission.
     */
    fun refreshTaskList(isEditMode: Boolean) {
        if (tasks.isEmpty()) {
            stateController.showEmpty()
            return
        }
        stateController.showContent()
        updateSelectionState()

        val id = selectedIds
        // Copies the adapter's current items, not tasks, setting isSelected from selectedIds and
        // isEditMod from the argument, so bound rows see new values.
        val target = (downloadAdapter.items as List<VodDownloadTask>).map {
            it.copy(isSelected = id.contains(it.vodEpisodeId), isEditMod = isEditMode)
        }.toMutableList()

        // Orders by episode index; a single item needs no sort.
        if (target.size > 1) {
            target.sortWith(EpisodeIndexComparator())
        }

        AdapterDiffUtils.submitList(downloadAdapter, target)
    }

    private fun onItemBind(holder: ItemHolder, task: VodDownloadTask) {
        // Rows are marked activated only while in edit mode and only when their episode id is
        // selected.
        holder.itemView.isActivated = viewModel.editMode && selectedIds.contains(task.vodEpisodeId)
        holder.itemView.setOnClickListener(DownloadItemClickListener(holder, task, this))

        // The safe call skips binding when the item view has no data binding attached.
        DataBindingUtil.getBinding<DownloadItemBinding>(holder.itemView)?.task = task
    }

    /**
     * Sorts in ascending vodEpisodeIndex order; refreshTaskList uses it, while deletion uses
     * TaskEpisodeComparatorB.
     */
    class EpisodeIndexComparator : Comparator<VodDownloadTask> {
        override fun compare(o1: VodDownloadTask, o2: VodDownloadTask): Int {
            return compareValues(o1.vodEpisodeIndex, o2.vodEpisodeIndex)
        }
    }

    companion object {
        /** Read (and not used) by com.listeners.SwitchClickListener; no delegated property is listed. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<Any?>> = arrayOf()
    }
}

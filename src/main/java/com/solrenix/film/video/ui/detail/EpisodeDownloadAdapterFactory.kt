/*
 * Builds a one-type list adapter for the episode rows of a download dialog and turns row clicks
 * into download selection changes. invoke pairs the item layout with EpisodeBindAction, which on
 * each bind sets a click listener and writes the item into the row's data binding. A click runs
 * EpisodeSelectHandler, which flips isSelectDown in dialog.episodeAdapter, keeps
 * dialog.selectedEpisodes in step by episode id, refreshes the dialog's count and then syncs the
 * select-all checkbox.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil
import com.velvinia.episodes.VodDownloadDialog
import com.itemtypes.ItemType
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem

class EpisodeDownloadAdapterFactory(
    private val dialog: VodDownloadDialog
) : () -> SingleTypeAdapter<VodEpisodeItem, ItemHolder> {
    override fun invoke(): SingleTypeAdapter<VodEpisodeItem, ItemHolder> {
        val type = VodEpisodeItem::class.java
        val layoutId = R.layout.item_vod_episode_download_dialog
        // The handler reads and writes dialog.episodeAdapter and dialog.selectedEpisodes, not the
        // adapter built below.
        val onSelect = EpisodeSelectHandler(dialog)
        // 4 为条目数据绑定变量的 id
        val bindAction = EpisodeBindAction(onSelect , 4)
        val itemType = ItemType(type,layoutId,bindAction)
        return SingleTypeAdapter(itemType)
    }

    // 绑定条目：设置点击回调并写入数据绑定变量
    class EpisodeBindAction(
        private val onClick: ((ItemHolder, Any?) -> Unit)?,
        private val itemId: Int
    ) :((ItemHolder, Any?) -> Unit){
        class EpisodeClickListener(
            private val onClick: (ItemHolder, Any?) -> Unit,
            private val holder: ItemHolder,
            private val value: Any?
        ): View.OnClickListener{
            override fun onClick(v: View?) {
                onClick.invoke(holder,value)
            }
        }
        /**
         * A listener is set on every bind so the click reports the value bound to this row now;
         * when onClick is null the view keeps whatever listener it already had.
         */
        override fun invoke(holder: ItemHolder, value: Any?) {
            if ( onClick != null){
                holder.itemView.setOnClickListener(EpisodeBindAction.EpisodeClickListener(onClick,holder,value))
            }
            val binding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)
            if(binding != null){
                binding.setVariable(itemId,value)
            }

        }
    }

    // 切换剧集的下载选中状态，并同步全选框
    class EpisodeSelectHandler(
        private val dialog: VodDownloadDialog
    ): ((ItemHolder, Any?) -> Unit){
        override fun invoke(holder: ItemHolder, value: Any?) {
            val item = (value as VodEpisodeItem)
            // Downloaded episodes ignore clicks, so neither the selected set, the count nor the
            // checkbox changes.
            if (item.isDown) {
                return
            }

            val adapter = dialog.episodeAdapter
            val position = adapter.items.indexOf(item)
            val selectedEpisodes = dialog.selectedEpisodes
            // When the item isn't in the list, only the count refresh and checkbox steps below
            // run.
            if (position > -1) {
                val selected = item.isSelectDown
                adapter.items[position] = item.copy(isSelectDown = !selected)
                adapter.notifyItemChanged(position)

                if (selected) {
                    selectedEpisodes.remove(item.id)
                } else {
                    selectedEpisodes.add(item.id)
                }
            }

            dialog.updateSelectionCount()

            val preAllStatus = dialog.binding.value.selectAllCheckBox.isChecked
            // All counts as checked when pending plus selected fills the list, e.g. 2 pending + 8
            // selected with 10 rows gives true, while 7 selected gives false.
            val curAllStatus = (dialog.pendingCount + selectedEpisodes.size) == adapter.itemCount
            if (preAllStatus != curAllStatus) {
                // allChecked is set before isChecked changes, and only when the checkbox state
                // really flips.
                dialog.allChecked = true
                dialog.binding.value.selectAllCheckBox.isChecked = curAllStatus
            }
        }
    }

}

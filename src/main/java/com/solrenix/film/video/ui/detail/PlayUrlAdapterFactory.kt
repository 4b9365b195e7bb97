/*
 * Builds the single-type adapter for the play URL rows in the bitrate dialog. Each bound row gets
 * a click handler and passes its item to the row's data binding. For an unselected item, the
 * handler rewrites the dialog adapter's list so only entries with the clicked name are selected.
 * It refreshes each changed row and then tells the dialog which item was picked.
 */
package com.solrenix.film.video.ui.detail

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder
import com.velvinia.episodes.VodBitrateDialog
import com.itemtype.ItemType
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.PlayUrlItem

/**
 * 创建码率弹窗中播放链接列表的 Adapter
 */
class PlayUrlAdapterFactory(
    private val bitrateDialog: VodBitrateDialog
) : () -> SingleTypeAdapter<PlayUrlItem, ItemHolder> {

    override fun invoke(): SingleTypeAdapter<PlayUrlItem, ItemHolder> {
        return SingleTypeAdapter(
            ItemType(PlayUrlItem::class.java, R.layout.item_vod_bitrate_dialog) { holder: ItemHolder, item: PlayUrlItem ->
                // 设置点击事件
                holder.itemView.setOnClickListener {
                    // Clicking the row that is already selected does nothing, so the dialog
                    // callback fires only on a real change.
                    if (!item.isSelected) {
                        // 更新列表项的选中状态
                        bitrateDialog.adapter.items.forEachIndexed { index, playUrlItem ->
                            if ((playUrlItem).name == item.name) {
                                bitrateDialog.adapter.items[index] =
                                    (playUrlItem).copy(isSelected = true)
                                bitrateDialog.adapter.notifyItemChanged(index)
                            } else if ((playUrlItem).isSelected) {
                                bitrateDialog.adapter.items[index] =
                                    (playUrlItem).copy(isSelected = false)
                                bitrateDialog.adapter.notifyItemChanged(index)
                            }
                        }
                        // 将选中结果回调出去
                        bitrateDialog.onBitrateSelected(item)
                    }
                }
                // 绑定数据到布局,4 为布局变量的 BR id
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(4, item)
            }
        )
    }
}

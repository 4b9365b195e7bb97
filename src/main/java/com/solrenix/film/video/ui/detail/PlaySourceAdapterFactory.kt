/*
 * Builds a one-type list adapter for the play source rows of a source dialog and handles picking a
 * source. invoke pairs the item layout with PlaySourceBindAction, which on each bind sets a click
 * listener and writes the item into the row's data binding. A click runs PlaySourceSelectHandler:
 * banned sources show a toast, sources whose play limit policy fails post that policy, and
 * otherwise the adapter's items are rewritten so only matching rows are selected before
 * dialog.onSourceSelected is called.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil
import com.velvinia.episodes.SourceDialog
import com.itemtypes.ItemType
import com.app.core.LimitPolicies
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodPlaySourcesItem
import com.app.tips.ToastUtils

class PlaySourceAdapterFactory(
    private val dialog:SourceDialog
) : () -> SingleTypeAdapter<VodPlaySourcesItem,ItemHolder>{
    override fun invoke(): SingleTypeAdapter<VodPlaySourcesItem, ItemHolder> {
        val type = VodPlaySourcesItem::class.java
        val layoutId = R.layout.item_vod_source_dialog
        val onSelect = PlaySourceSelectHandler(dialog)
        // 4 为条目数据绑定变量的 id
        val bindAction = PlaySourceBindAction(onSelect , 4)
        val itemType = ItemType(type,layoutId,bindAction)
        return SingleTypeAdapter(itemType)
    }

    // 绑定条目：设置点击回调并写入数据绑定变量
    class PlaySourceBindAction(
        private val onClick: ((ItemHolder, Any?) -> Unit)?,
        private val itemId: Int
    ) :((ItemHolder, Any?) -> Unit){
        class PlaySourceClickListener(
            private val onClick: (ItemHolder, Any?) -> Unit,
            private val holder: ItemHolder,
            private val value: Any?
        ): View.OnClickListener{
            override fun onClick(v: View?) {
                onClick.invoke(holder,value)
            }
        }
        /**
         * A new listener is attached on every bind so the click carries the value bound to this
         * row now; a null onClick leaves any earlier listener on the view.
         */
        override fun invoke(holder: ItemHolder, value: Any?) {
            if ( onClick != null){
                holder.itemView.setOnClickListener(PlaySourceBindAction.PlaySourceClickListener(onClick,holder,value))
            }
            val binding = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)
            if(binding != null){
                binding.setVariable(itemId,value)
            }

        }
    }

    // 切换播放源：被禁用时提示，否则检查限制策略后更新选中项
    class PlaySourceSelectHandler(
        private val dialog: SourceDialog
    ): ((ItemHolder, Any?) -> Unit){
        override fun invoke(holder: ItemHolder, value: Any?) {
            val item = (value as VodPlaySourcesItem)
            // Clicking the source that is already selected does nothing.
            if (item.selected) {
                return
            }

            when {
                item.isBan -> {
                    // A banned source only shows its tip; the selection stays as it is.
                    ToastUtils.showToast(dialog.context, item.disableSitesTip)
                }
                else -> {
                    val vodLog = LimitPolicies.vodLogs
                    // The policy depends on whether the source needs login; a false state stops
                    // the switch and posts the policy to limitPolicy instead.
                    val policy = LimitPolicies.createPlayLimitPolicy(item.needLogin)
                    if (!policy.state) {
                        LimitPolicies.limitPolicy.post(policy)
                        return
                    }
                    // Rows match on siteId and episodeVodId together; each match is set selected
                    // and each other selected row is cleared, e.g. with row 0 selected and row 2
                    // clicked, rows 0 and 2 are replaced and notified while the rest are
                    // untouched.
                    dialog.adapter.items.forEachIndexed { index, any ->
                        any as VodPlaySourcesItem
                        if (any.siteId == item.siteId
                            && any.episodeVodId == item.episodeVodId
                        ) {
                            dialog.adapter.items[index] = any.copy(
                                selected = true
                            )
                            dialog.adapter.notifyItemChanged(index)
                        } else {
                            if (any.selected) {
                                dialog.adapter.items[index] = any.copy(
                                    selected = false
                                )
                                dialog.adapter.notifyItemChanged(index)
                            }
                        }
                    }
                    // The dialog is told after the list is updated, and gets the clicked item as
                    // it was, with selected still false.
                    dialog.onSourceSelected(item)
                }
            }
        }
    }
}

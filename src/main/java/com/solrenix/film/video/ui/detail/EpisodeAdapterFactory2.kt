/*
 * Builds the single-type list adapter for the episode dialog: each row gets its data through data
 * binding, and tapping a row selects that episode. invoke pairs the VodEpisodeItem class and the
 * dialog row layout with an EpisodeBinder. The binder hooks each row to EpisodeSelectHandler. The
 * handler rewrites the dialog adapter's list so the tapped id is open and others are closed,
 * notifies the changed rows, and then calls the dialog's episode callback.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.jalnenor.BindingItemType
import com.b.rv.itemtype.ItemHolder
import com.velvinia.episodes.EpisodeListDialog
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem

//适配器工厂
//权限是public final
class EpisodeAdapterFactory2(private val dialog: EpisodeListDialog) : () -> SingleTypeAdapter<VodEpisodeItem, ItemHolder> {

    /**
     * Each call builds a new item type and adapter; the select handler keeps the dialog given to
     * this factory.
     */
    override fun invoke(): SingleTypeAdapter<VodEpisodeItem, ItemHolder> {
        val item = BindingItemType<VodEpisodeItem>(
                VodEpisodeItem::class.java ,
                R.layout.item_vod_episode_dialog,
                EpisodeBinder(EpisodeSelectHandler(dialog), 4)
        )
        return SingleTypeAdapter<VodEpisodeItem, ItemHolder>(item)

    }


    /**
     * When onClick is null, rows still receive their data but get no click listener.
     */
    class EpisodeBinder(
        private val onClick: ((ItemHolder, VodEpisodeItem) -> Unit)? ,
        rvItemId: Int
    )  : (ItemHolder, VodEpisodeItem) -> Unit {

        /**
         * Variable id passed to setVariable; the factory supplies 4.
         */
        private val itemId: Int = rvItemId
        override fun invoke(holder: ItemHolder, data: VodEpisodeItem) {

            if (onClick != null) {
                val f1 = onClick
                val  clickListener = EpisodeClickListener(f1, holder, data)
                // Setting a new listener on each bind replaces the one from a recycled view, so a
                // click reports the item bound now.
                holder.itemView.setOnClickListener(clickListener)  //viewHolder与监听器挂钩
            }


            // getBinding gives null when the row was not inflated through data binding, and then
            // the data is not set.
            val viewDataBinding  : ViewDataBinding ? = DataBindingUtil.getBinding(holder.itemView)
            if (viewDataBinding != null) {
                viewDataBinding.setVariable(itemId, data)
            }

        }
        /**
         * Holder and item are captured at bind time and are not read again from the adapter.
         */
        class EpisodeClickListener(
                private val clickHandler: (ItemHolder, VodEpisodeItem) -> Unit,
                private val holder : ItemHolder,
                private val item: VodEpisodeItem) : View.OnClickListener {
            override fun onClick(view: View) {
                clickHandler.invoke(holder, item)
            }
        }
    }

    class EpisodeSelectHandler(private val dialog: EpisodeListDialog) :
            (ItemHolder, VodEpisodeItem) -> Unit {

        override fun invoke(holder: ItemHolder, item: VodEpisodeItem) {
            // Tapping the episode that is already open does nothing, not even the callback.
            if (item.open) {
                return
            }

            // One pass, and only rows that change are notified. For example, if row 0 is open and
            // row 3 is tapped, row 0 is closed and row 3 is opened, giving two notifications.
            dialog.getEpisodeAdapter().getItems().forEachIndexed() { index: Int, it: VodEpisodeItem ->
                if (it.id == item.id) {

                    // Items are replaced with copies by index; the list size does not change, so
                    // the loop keeps going.
                    val itemNew = it.copy(open = true)
                    dialog.getEpisodeAdapter().getItems().set(index, itemNew)
                    dialog.getEpisodeAdapter().notifyItemChanged(index)
                } else if (it.open) {
                    val itemNew = it.copy(open = false)
                    dialog.getEpisodeAdapter().getItems().set(index, itemNew)

                    dialog.getEpisodeAdapter().notifyItemChanged(index)
                }

            }

            // Runs after the list update and receives the tapped item as passed in, with open
            // still false.
            dialog.getOnEpisodeClick().invoke(item)
        }
    }
}

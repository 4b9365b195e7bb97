/*
 * Builds the single-type list adapter for the episode popup, where each VodEpisodeItem row uses
 * the episode popup layout and a binder that puts the item into data binding variable 4 and, when
 * a handler is given, attaches a click listener. A click goes from that listener to the select
 * handler, which leaves only the clicked episode open in the popup's adapter, dismisses the popup
 * and then reports the choice through the popup's episode callback.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.adapter.ItemType
import com.b.rv.itemtype.ItemHolder
import com.velvinia.episodes.VodEpisodePopup
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodEpisodeItem

class EpisodePopupFactory(private val popup: VodEpisodePopup) :
    () -> SingleTypeAdapter<VodEpisodeItem, ItemHolder> {

    override fun invoke(): SingleTypeAdapter<VodEpisodeItem, ItemHolder> {
        return SingleTypeAdapter(
            ItemType(
                VodEpisodeItem::class.java,
                R.layout.item_vod_episode_popup,
                EpisodeItemBinder(
                    onClick = EpisodeSelectHandler(popup),
                    itemId = 4 // data binding variable id
                )
            )
        )
    }

    class EpisodeSelectHandler(private val popup: VodEpisodePopup) :
        (ItemHolder, VodEpisodeItem) -> Unit {
        override fun invoke(h: ItemHolder, item: VodEpisodeItem) {
            if (item.open) return //已选择就 不处理
            // open the clicked episode and close the previously open one
            popup.adapter.items.forEachIndexed { index, current ->
                if (current.id == item.id) {
                    // Items are swapped for copies and each changed row is notified on its own;
                    // matching is by id, so two items sharing the clicked id would both be opened.
                    popup.adapter.items[index] = current.copy(open = true)
                    popup.adapter.notifyItemChanged(index)
                } else if (current.open) {
                    popup.adapter.items[index] = current.copy(open = false)
                    popup.adapter.notifyItemChanged(index)
                }
            }
            popup.dismissPopup()
            // The callback receives the item as it was bound, whose open flag is still false, not
            // the updated copy now in the list.
            popup.onEpisodeSelected.invoke(item)
        }
    }

    class EpisodeItemBinder(
        private val onClick: ((ItemHolder, VodEpisodeItem) -> Unit)?,
        private val itemId: Int
    ) : (ItemHolder, VodEpisodeItem) -> Unit {

        override fun invoke(h: ItemHolder, item: VodEpisodeItem) {
            val listener = onClick
            if (listener != null) {
                h.itemView.setOnClickListener(EpisodeItemClickListener(listener, h, item))
            }

            val binding = DataBindingUtil.getBinding<ViewDataBinding>(h.itemView)
            binding?.setVariable(itemId, item)
        }

        class EpisodeItemClickListener(
            private val clickHandler: (ItemHolder, VodEpisodeItem) -> Unit,
            private val holder: ItemHolder,
            private val episode: VodEpisodeItem
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                clickHandler.invoke(holder, episode)
            }
        }
    }
}

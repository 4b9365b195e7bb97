/*
 * Builds the adapter for the bitrate popup. Each PlayUrlItem row is bound by ItemBindAction, and
 * row clicks go to ItemSelectHandler, which updates the selection flags in the popup's adapter and
 * then passes the choice back to the popup. Each invoke builds a new adapter tied to the same
 * popup.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import com.itemtype.ItemType
import com.b.rv.itemtype.ItemHolder
import com.velvinia.episodes.BitratePopup
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.PlayUrlItem
import androidx.databinding.ViewDataBinding

class BitrateAdapterFactory(private val popup: BitratePopup) : () -> SingleTypeAdapter<PlayUrlItem, ItemHolder> {
    override fun invoke(): SingleTypeAdapter<PlayUrlItem, ItemHolder> = SingleTypeAdapter(
        ItemType(
            PlayUrlItem::class.java,
            R.layout.item_vod_bitrate_popup,
            ItemBindAction(ItemSelectHandler(popup), 4)
        )
    )

    // Binds the item to the row's data binding and wires the optional click action.
    class ItemBindAction<T>(private val onItemClick: ((ItemHolder, T) -> Unit)?, private val itemId: Int) :
        (ItemHolder, T) -> Unit {
        override fun invoke(holder: ItemHolder, o: T) {
            if (onItemClick != null) {
                // Setting the listener on every bind replaces the one from the row's previous
                // item, so a recycled view reports the item it now shows.
                holder.itemView.setOnClickListener(ItemClickListener(onItemClick, holder, o))
            }
            // The safe call skips rows whose view has no data binding.
            DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
                ?.setVariable(itemId, o)
        }

        class ItemClickListener<T>(private val action: (ItemHolder, T) -> Unit, private val holder: ItemHolder, private val o: T) : View.OnClickListener {
            override fun onClick(view: View?) {
                action(holder, o)
            }
        }
    }

    // Makes the clicked bitrate the only selected entry, then reports it to the popup.
    class ItemSelectHandler(private val popup: BitratePopup) : (ItemHolder, PlayUrlItem) -> Unit {
        override fun invoke(holder: ItemHolder, item: PlayUrlItem) {
            // Clicking the entry that is already selected does nothing, so the popup is not told
            // again.
            if (!item.isSelected) {
                popup.apply {
                    // Items are matched by name, and each changed entry is replaced with a copy.
                    // Only rows whose flag flips are notified.
                    adapter.items.forEachIndexed { index, i ->
                        if (i.name == item.name) {
                            adapter.items[index] = i.copy(isSelected = true)
                            adapter.notifyItemChanged(index)
                        } else if (i.isSelected) {
                            adapter.items[index] = i.copy(isSelected = false)
                            adapter.notifyItemChanged(index)
                        }
                    }
                    itemSelected(item)
                }
            }
        }
    }
}

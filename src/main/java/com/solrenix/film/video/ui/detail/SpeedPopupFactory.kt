/*
 * Builds the single-type list adapter for the playback speed popup, where each VodSpeed row uses
 * the speed popup layout and a binder that puts the item into data binding variable 4 and attaches
 * a click listener when a handler exists. A click runs the select handler, which replaces adapter
 * items with copies so only the clicked speed is selected, notifies each changed row, dismisses
 * the popup and passes the speed to the popup's callback.
 */
package com.solrenix.film.video.ui.detail

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.itemtype.LayoutItemType as ItemType
import com.b.rv.itemtype.ItemHolder
import com.velvinia.episodes.SpeedPopup
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.VodSpeed

class SpeedPopupFactory(private val popup: SpeedPopup) :
    () -> SingleTypeAdapter<VodSpeed, ItemHolder> {

    override fun invoke(): SingleTypeAdapter<VodSpeed, ItemHolder> {
        return SingleTypeAdapter(
            ItemType(
                VodSpeed::class.java,
                R.layout.item_vod_speed_popup,
                SpeedItemBinder(
                    onClick = SpeedSelectHandler(popup),
                    itemId = 4 // data binding variable id
                )
            )
        )
    }

    class SpeedSelectHandler(private val popup: SpeedPopup) :
        (ItemHolder, VodSpeed) -> Unit {
        override fun invoke(h: ItemHolder, speed: VodSpeed) {
            // Clicking the speed that is already selected does nothing: no redraw, no dismiss and
            // no callback.
            if (speed.isSelected) return
            // select the clicked speed and clear the previous selection
            popup.adapter.items.forEachIndexed { index, current ->
                if (current.speed == speed.speed) {
                    popup.adapter.items[index] = current.copy(isSelected = true)
                    popup.adapter.notifyItemChanged(index)
                } else if (current.isSelected) {
                    popup.adapter.items[index] = current.copy(isSelected = false)
                    popup.adapter.notifyItemChanged(index)
                }
            }
            popup.dismissPopup()
            // The callback receives the bound item, whose isSelected is still false, not the
            // updated copy.
            popup.onSpeedSelected.invoke(speed)
        }
    }

    class SpeedItemBinder(
        private val onClick: ((ItemHolder, VodSpeed) -> Unit)?,
        private val itemId: Int
    ) : (ItemHolder, VodSpeed) -> Unit {

        override fun invoke(h: ItemHolder, speed: VodSpeed) {
            val listener = onClick
            if (listener != null) {
                h.itemView.setOnClickListener(SpeedItemClickListener(listener, h, speed))
            }

            val binding = DataBindingUtil.getBinding<ViewDataBinding>(h.itemView)
            binding?.setVariable(itemId, speed)
        }

        class SpeedItemClickListener(
            private val clickHandler: (ItemHolder, VodSpeed) -> Unit,
            private val holder: ItemHolder,
            private val speed: VodSpeed
        ) : View.OnClickListener {
            override fun onClick(v: View) {
                clickHandler.invoke(holder, speed)
            }
        }
    }

}

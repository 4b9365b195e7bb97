/*
 * Handles a tap on a source row: moves the selection mark to it in the dialog's adapter, then
 * reports it through onItemClick.
 */
package com.solrenix.film.video.ui.live

import com.b.rv.itemtype.ItemHolder
import com.cinema.live.CinemaSourceDialog
import com.solrenix.film.video.data.CinemaPlayUrlItem

class SourceSelectAction(
    private val dialog: CinemaSourceDialog
) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, data: Any?) {
        val item = data as CinemaPlayUrlItem
        // Tapping the selected row does nothing, not even the callback.
        if (item.selected) {
            return
        }

        dialog.adapter.items.forEachIndexed { i, it ->
            val type = it as CinemaPlayUrlItem
            // Rows match by name; with A selected and B tapped, only B and A are replaced and
            // redrawn.
            if (type.name == item.name) {
                val new = type.copy(
                    selected = true
                )
                dialog.adapter.items[i] = new
                dialog.adapter.notifyItemChanged(i)
            } else if (type.selected) {
                val old = type.copy(
                    selected = false
                )
                dialog.adapter.items[i] = old
                dialog.adapter.notifyItemChanged(i)
            }
        }
        dialog.onItemClick.invoke(item)
    }
}

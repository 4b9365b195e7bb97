package com.solrenix.film.video.ui.live

import com.b.rv.itemtype.ItemHolder
import com.cinema.live.CinemaSourcePopup
import com.itemtype.LayoutItemType
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem
import com.syrerix.SingleTypeAdapter

/**
 * Builds the adapter of the full-screen source popup: one data-bound row (variable 4) a source; a
 * click on a source that is not the selected one hands it to the popup's onItemClick and closes
 * the popup.
 */
class CinemaPopupAdapterFactory(private val popup: CinemaSourcePopup) : () -> SingleTypeAdapter<CinemaPlayUrlItem, ItemHolder> {
    override fun invoke(): SingleTypeAdapter<CinemaPlayUrlItem, ItemHolder> = SingleTypeAdapter(
        LayoutItemType(
            CinemaPlayUrlItem::class.java,
            R.layout.item_cinema_source_popup,
            SourceBindAction({ _, data ->
                val item = data as CinemaPlayUrlItem
                if (!item.selected) {
                    popup.onItemClick.invoke(item)
                    popup.dismiss()
                }
            }, 4)
        )
    )
}

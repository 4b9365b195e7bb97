/*
 * Builds the source picker adapter, with one item type that inflates the source row layout for
 * each CinemaPlayUrlItem. Binding goes through SourceBindAction, whose click handler is a
 * SourceSelectAction tied to the dialog, so tapping a row updates the selection inside that
 * dialog.
 */
package com.solrenix.film.video.ui.live

import com.b.rv.itemtype.ItemHolder
import com.cinema.live.CinemaSourceDialog
import com.itemtype.ItemType
import com.syrerix.SingleTypeAdapter
import com.solrenix.film.video.R
import com.solrenix.film.video.data.CinemaPlayUrlItem

class CinemaSourceBinderFactory(
    private val dialog: CinemaSourceDialog
) : () -> SingleTypeAdapter<CinemaPlayUrlItem, ItemHolder> {
    override fun invoke(): SingleTypeAdapter<CinemaPlayUrlItem, ItemHolder> {
        return SingleTypeAdapter(
            ItemType(
                CinemaPlayUrlItem::class.java,
                R.layout.item_cinema_source_dialog,
                SourceBindAction(
                    SourceSelectAction(
                        dialog
                    ),
                    // data-binding variable id of the item
                    4
                )
            )
        )
    }
}

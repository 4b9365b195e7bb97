/*
 * Binds one row: puts the item into the row's data binding under the given variable id and, when a
 * click handler is given, sets a listener that passes it this holder and item.
 */
package com.solrenix.film.video.ui.live

import com.b.rv.itemtype.ItemHolder
import androidx.databinding.DataBindingUtil

class SourceBindAction(
    private val onClick: ((holder: ItemHolder, item: Any?) -> Unit)?,
    private val itemId: Int
) : (ItemHolder, Any?) -> Unit {
    override fun invoke(holder: ItemHolder, data: Any?) {
        if (onClick != null) {
            holder.itemView.setOnClickListener(SourceClickListener(onClick, holder, data))
        }
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(itemId, data)
    }
}

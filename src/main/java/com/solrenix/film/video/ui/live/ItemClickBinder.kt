/*
 * Binds one list item to its holder: it optionally installs a click listener carrying the holder
 * and item, then pushes the item into the row's data binding under the variable id itemId.
 */
package com.solrenix.film.video.ui.live

import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder
import com.jalnenor.findBinding
import kotlin.jvm.internal.Lambda

class ItemClickBinder(val onClick: ((ItemHolder, Any?) -> Unit)?,
    val itemId: Int) : Lambda<Unit>(2), (ItemHolder, Any?) -> Unit {
    public override operator fun invoke(holder: ItemHolder, item: Any?) {
        // With a null handler no listener is set, so any listener an earlier bind put on this
        // itemView stays in place.
        if (onClick != null) {
            holder.itemView.setOnClickListener(ItemClickListener(onClick, holder, item))
        }
        val binding: ViewDataBinding? = findBinding(holder.itemView)
        binding?.setVariable(itemId, item)
    }
}

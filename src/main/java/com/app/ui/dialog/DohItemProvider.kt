/*
 * Builds the adapter for Doh entries, binding each row through data binding. A row click rewrites
 * dialog.adapter's items by index so that only the clicked entry is selected, then passes the
 * choice to dialog.onSelect.
 */
package com.app.ui.dialog

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.c.data.Doh
import com.b.rv.itemtype.ItemHolder
import com.selbenor.LineSelectDialog
import com.itemtype.LayoutItemType
import com.syrerix.SingleTypeAdapter
import com.quateria.k23.R

class DohItemProvider(private val dialog: LineSelectDialog)
    : () -> SingleTypeAdapter<Doh, ItemHolder> {
    override fun invoke(): SingleTypeAdapter<Doh, ItemHolder> {
        // Marks the clicked entry as selected, clears the previous selection and reports the choice
        val onClick: ((ItemHolder, Doh) -> Unit)? = { _, item ->
            for ((i, domain) in (dialog.adapter.items as List<Doh>).withIndex()) {
                // Entries are matched by id rather than by equality because the item captured at
                // bind time may be an older copy whose isSelected differs.
                if (domain.id == item.id) {
                    dialog.adapter.items[i] = domain.copy(isSelected = true)
                    dialog.adapter.notifyItemChanged(i)
                } else if (domain.isSelected) {
                    dialog.adapter.items[i] = domain.copy(isSelected = false)
                    dialog.adapter.notifyItemChanged(i)
                }
            }
            dialog.onSelect(item)
        }
        // Data binding variable id the item is bound to
        val itemId = 4
        val binder: (ItemHolder, Doh) -> Unit = { holder, item ->
            if (onClick != null) {
                // The listener is set again on every bind, so a recycled holder reports the item
                // it now shows.
                holder.itemView.setOnClickListener { onClick(holder, item) }
            }
            val binding: ViewDataBinding? = DataBindingUtil.getBinding(holder.itemView)
            binding?.setVariable(itemId, item)
        }
        return SingleTypeAdapter(LayoutItemType(Doh::class.java, R.layout.item_domain_doh, binder))
    }
}

package com.solrenix.film.sb.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder
import com.itemtype.ItemType

/**
 * Rows of one item class shown by a data binding layout of this module: the row's binding is made
 * as the module's binder mapper makes it for that layout ([makeBinding]), the item is set as
 * variable 4 (the data variable of every sb item layout), then [onBind] runs (click listeners).
 */
internal class BoundItemType<T>(
    private val clazz: Class<T>,
    private val layoutId: Int,
    private val makeBinding: (View) -> ViewDataBinding,
    private val onBind: (ItemHolder, T) -> Unit = { _, _ -> },
) : ItemType<T, ItemHolder> {
    override fun matches(item: Any?) = clazz.isInstance(item)

    override fun create(parent: ViewGroup): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        makeBinding(view)
        return ItemHolder(view)
    }

    override fun bind(holder: ItemHolder, item: T) {
        androidx.databinding.DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
            setVariable(4, item)
            executePendingBindings()
        }
        onBind(holder, item)
    }
}

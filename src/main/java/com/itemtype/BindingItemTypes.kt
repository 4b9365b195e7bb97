package com.itemtype

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.b.rv.itemtype.ItemHolder

/**
 * Rows of [T] shown by a data binding layout: the row is inflated through the binder mappers, the
 * item is set as variable [itemId] of the row's binding, and a click on the row calls
 * [onClick] with the holder and the item.
 */
inline fun <reified T> bindingItemType(
    @LayoutRes layoutId: Int,
    itemId: Int,
    noinline onClick: ((ItemHolder, T) -> Unit)? = null,
): ItemType<T, ItemHolder> = object : ItemType<T, ItemHolder> {
    override fun matches(item: Any?) = item is T

    override fun create(parent: ViewGroup): ItemHolder {
        return ItemHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false).root)
    }

    override fun bind(holder: ItemHolder, item: T) {
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.apply {
            setVariable(itemId, item)
            executePendingBindings()
        }
        if (onClick != null) holder.itemView.setOnClickListener { onClick(holder, item) }
    }
}

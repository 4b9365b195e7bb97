package com.itemtype

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.b.rv.itemtype.ViewHolder
import com.itembind.itemViewBind

/** Rows of one item class, each a view of viewClass built through its (Context) constructor. */
class ViewItemType<T : Any, V : View>(
    private val itemClass: Class<T>,
    private val viewClass: Class<V>,
    private val itemBinder: (ViewHolder<V>, T) -> Unit,
) : ItemType<T, ViewHolder<V>> {
    override fun matches(item: Any?) = itemClass.isInstance(item)

    override fun create(parent: ViewGroup) = ViewHolder(viewClass.getConstructor(Context::class.java).newInstance(parent.context))

    override fun bind(holder: ViewHolder<V>, item: T) = itemBinder(holder, item)
}

/** Data-bound rows of T from layoutId; the item goes to the layout's variable 4. */
inline fun <reified T : Any> ItemTypeBinder(layoutId: Int) = LayoutItemType(T::class.java, layoutId) { holder, item: T ->
    androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(holder.itemView)?.setVariable(4, item)
}

/** View-class rows of T shown by V (a Bindable2 view). */
inline fun <reified T : Any, reified V : View> ItemTypeViewBinder() =
    ViewItemType(T::class.java, V::class.java) { holder: ViewHolder<V>, item: T -> itemViewBind(holder, item) }

package com.itemtype

/** A row view bound to items of T (the timeline's ad row): the list's bind (com.bind.Bindable2) hands the item to bindData. */
interface Bindable2<T> : com.bind.Bindable2 {
    fun bindData(item: T)

    @Suppress("UNCHECKED_CAST")
    override fun bind(data: Any) = bindData(data as T)
}

package com.velvinia.episodes

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.b.rv.itemtype.ItemHolder
import com.solrenix.film.video.data.VodEpisodeItem
import com.syrerix.BaseListAdapter

/** A list of one row kind set up by its calls (the episode dialog's form): the row's view, how it is bound, its items. */
class InflateAdapter<Item, H : ItemHolder> : BaseListAdapter<Item, H>() {
    private var inflate: (() -> View)? = null
    private var binder: ((H, Item, Int) -> Unit)? = null

    fun setInflate(inflate: () -> View) { this.inflate = inflate }

    fun onBind(binder: (H, Item, Int) -> Unit) { this.binder = binder }

    fun setItems(list: MutableList<Item>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): H = ItemHolder(inflate!!.invoke()) as H

    override fun onBindViewHolder(holder: H, position: Int) {
        binder?.invoke(holder, items[position], position)
    }
}

/** An episode row of the dialog's grid: its title, selected while it is the open one. */
fun ItemHolder.bind(item: VodEpisodeItem) {
    (itemView as? TextView)?.text = item.title
    itemView.isSelected = item.open
}

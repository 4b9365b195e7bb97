package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;

import kotlin.jvm.functions.Function2;

/**
 * Click listener that forwards the click to a callback with its holder and item.
 *
 * @see android.view.View.OnClickListener
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * Click callback passed to the [item binder][EpisodeItemBinder].
     */
    public final Function2 onClick;
    /**
     * Cached item holder ([item holder][ItemHolder]).
     */
    public final ItemHolder holder;
    /**
     * Bound item of the holder.
     */
    public final Object item;

    /**
     * Holder and item are fixed when the row is bound, so each rebind must install a new listener
     * for a click to report the current item.
     */
    public ItemClickListener(Function2 onClick, ItemHolder holder, Object item) {
        this.onClick = onClick;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        onClick.invoke(holder, item);
    }
}

/*
 * Click listener that passes the holder and item captured at construction to a two-argument
 * callback.
 */
package com.solrenix.film.video.util;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickForwarder1 implements View.OnClickListener {
    public final Function2 onClick;
    public final ItemHolder holder;
    public final Object item;

    public ItemClickForwarder1(Function2 onClick, ItemHolder holder, Object item) {
        this.onClick = onClick;
        this.holder = holder;
        this.item = item;
    }

    /**
     * The clicked view is ignored; the callback always receives the stored holder and item, in
     * that order.
     */
    @Override
    public final void onClick(View view) {
        ItemHolder holder = this.holder;
        Object item = this.item;
        this.onClick.invoke(holder, item);
    }
}

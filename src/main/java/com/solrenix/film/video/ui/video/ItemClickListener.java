/*
 * View click listener that forwards each click to a two-argument callback with the holder and item
 * captured at construction. The clicked View is not passed on, and onClick must be non-null or a
 * click throws NullPointerException.
 */
package com.solrenix.film.video.ui.video;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final Function2 onClick;
    public final ItemHolder holder;
    public final Object item;

    public ItemClickListener(Function2 function2, ItemHolder itemHolder, Object obj) {
        this.onClick = function2;
        this.holder = itemHolder;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        this.onClick.invoke(this.holder, this.item);
    }
}

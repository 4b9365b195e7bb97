/*
 * Click listener that forwards a click to a two-argument function. It passes the holder and value
 * captured when the listener was created, and it ignores the clicked view.
 */
package com.solrenix.film.sb.widget.dialog;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;

public final class ItemClickListener implements View.OnClickListener {
    public final Function2 listener;
    public final ItemHolder holder;
    public final Object value;

    public ItemClickListener(Function2 function2, ItemHolder itemHolder, Object obj) {
        this.listener = function2;
        this.holder = itemHolder;
        this.value = obj;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.holder, this.value);
    }
}

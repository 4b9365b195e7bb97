/*
 * Click listener made by ItemChoiceBinder for one bound row; it holds the row's holder and item
 * and, on each click, passes both to the callback, ignoring the clicked view itself.
 */
package com.solrenix.film.video.ui.discover;

import android.view.View;

import com.b.rv.itemtype.ItemHolder;

import kotlin.jvm.functions.Function2;

public final class ItemChoiceListener
implements View.OnClickListener {
    public final ItemHolder holder;
    public final Function2 onClick;
    public final Object item;

    @Override
    public final void onClick(View view) {
        this.onClick.invoke(this.holder, this.item);
    }

    public ItemChoiceListener(Function2 function2, ItemHolder itemHolder, Object object) {
        this.onClick = function2;
        this.holder = itemHolder;
        this.item = object;
    }
}

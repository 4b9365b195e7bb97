package com.itemtype;

import android.view.ViewGroup;

import com.b.rv.itemtype.ItemHolder;

/**
 * One kind of row of a list adapter: which items it takes, how its holder is built and how an
 * item is shown in it.
 */
public interface ItemType<T, H extends ItemHolder> {
    boolean matches(Object item);

    H create(ViewGroup parent);

    void bind(H holder, T item);
}

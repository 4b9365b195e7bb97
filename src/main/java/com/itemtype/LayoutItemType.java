package com.itemtype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.b.rv.itemtype.ItemHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Item type for the items of one class, each shown in a row inflated from a layout. A data
 * binding layout is bound at creation, so binders can find its binding from the row view.
 */
public class LayoutItemType<T> implements ItemType<T, ItemHolder> {
    public final Class<T> clazz;
    public final int layoutId;
    public final Function2<? super ItemHolder, ? super T, Unit> binder;

    public LayoutItemType(Class<T> clazz, int layoutId, Function2<? super ItemHolder, ? super T, Unit> binder) {
        this.clazz = clazz;
        this.layoutId = layoutId;
        this.binder = binder;
    }

    @Override
    public boolean matches(Object item) {
        return clazz.isInstance(item);
    }

    @Override
    public ItemHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // Only layouts whose root carries a "layout/…" tag have a generated binding.
        if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("layout/")) {
            DataBindingUtil.bind(view);
        }
        return new ItemHolder(view);
    }

    @Override
    public void bind(ItemHolder holder, T item) {
        binder.invoke(holder, item);
    }
}

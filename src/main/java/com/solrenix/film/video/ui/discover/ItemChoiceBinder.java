/*
 * Binds one list row when called with an ItemHolder and its item: it attaches a new
 * ItemChoiceListener carrying the stored callback, holder and item, then sets the item into the
 * row's data binding under itemId.
 */
package com.solrenix.film.video.ui.discover;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.b.rv.itemtype.ItemHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemChoiceBinder
extends Lambda
implements Function2 {
    final int itemId;
    final Function2 onClick;

    @Override
    public Object invoke(Object object, Object item) {
        this.invoke((ItemHolder)object, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object object) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2 function2 = this.onClick;
        // A null callback skips this step and leaves whatever click listener the reused view
        // already had; otherwise each bind replaces it, so clicks report the latest item.
        if (function2 != null) {
            itemHolder.itemView.setOnClickListener(new ItemChoiceListener(function2, itemHolder, object));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        // Row views without a data binding give null here and are left as they are.
        if (binding != null) {
            binding.setVariable(this.itemId, object);
        }
    }

    public ItemChoiceBinder(Function2 function2, int n) {
        super(2);
        this.onClick = function2;
        this.itemId = n;
    }
}

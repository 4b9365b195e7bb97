/*
 * Binds a list item to its ItemHolder, attaching an ItemClickForwarder3 when a click callback
 * exists and writing the item into the view's data binding. For example, binding holder H with
 * item X gives setVariable(itemId, X), and a later click calls onClick(H, X).
 */
package com.solrenix.film.video.util;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import com.b.rv.itemtype.ItemHolder;
import kotlin.jvm.functions.Function2;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemBindingAction3 extends Lambda implements Function2 {
    final Function2 onClick;
    final int itemId;

    /**
     * Casting holder to ItemHolder throws ClassCastException on a wrong type.
     */
    @Override
    public Object invoke(Object holder, Object item) {
        invoke((ItemHolder) holder, item);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder holder, Object item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Function2 onClick = this.onClick;
        if (onClick != null) {
            holder.itemView.setOnClickListener(new ItemClickForwarder3(onClick, holder, item));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // getBinding yields null for a view without data binding; then the item is not set.
        if (binding != null) {
            binding.setVariable(this.itemId, item);
        }
    }

    public ItemBindingAction3(Function2 onClick, int itemId) {
        super(2);
        this.onClick = onClick;
        this.itemId = itemId;
    }
}

/*
 * Binds one list item to its holder. When an onClick function was supplied, it installs an
 * ItemClickListener that reports the holder and item back to that function. It also writes the
 * item into the view's data binding under the variable id itemId.
 */
package com.solrenix.film.sb.widget.dialog;

import androidx.databinding.ViewDataBinding;

import com.b.rv.itemtype.ItemHolder;
import kotlin.Unit;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ItemBinder extends Lambda implements Function2 {
    final int itemId;
    final Function2 onClick;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((ItemHolder) o, o1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ItemHolder itemHolder, Object obj) {
        Intrinsics.checkNotNullParameter(itemHolder, "holder");
        Function2 function2 = this.onClick;
        // With a null onClick, setOnClickListener is not called, so the view keeps whatever
        // listener it already had.
        if (function2 != null) {
            itemHolder.itemView.setOnClickListener(new ItemClickListener(function2, itemHolder, obj));
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(itemHolder.itemView);
        // A view inflated without data binding has no binding and gets only the click wiring.
        if (binding != null) {
            binding.setVariable(this.itemId, obj);
        }
    }

    public ItemBinder(Function2 function2, int i) {
        super(2);
        this.onClick = function2;
        this.itemId = i;
    }
}

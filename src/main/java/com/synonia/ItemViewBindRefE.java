/*
 * Turns the static ItemViewBinder.itemViewBind into a Function2 value, so each invoke hands a
 * ViewHolder and its bound data straight to that method.
 */
package com.synonia;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.b.rv.itemtype.ViewHolder;
import com.itemview.ItemViewBinder;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

// Function reference to ItemViewBinder.itemViewBind.
public final class ItemViewBindRefE extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object first, Object second) {
        // Only a ViewHolder survives this cast, others throw ClassCastException; Unit is returned
        // because itemViewBind has no result.
        invoke((ViewHolder) first, second);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull ViewHolder holder, Object data) {
        // A null holder throws here; the data argument is never checked.
        Intrinsics.checkNotNullParameter(holder, "p0");
        ItemViewBinder.itemViewBind(holder, data);
    }

    public ItemViewBindRefE() {
        // Arity 2 reflects the two parameters; owner, name and signature identify the method being
        // referenced.
        super(2, ItemViewBinder.class, "itemViewBind", "itemViewBind(Lcom/b/rv/itemtype/ViewHolder;Ljava/lang/Object;)V", 1);
    }
}

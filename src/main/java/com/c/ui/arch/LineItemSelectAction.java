/*
 * A one-argument Kotlin function that hands a selected LineItem to the fragment's pendingCallback,
 * which LineItemFragment.showDialog sets before it loads the lines.
 */
package com.c.ui.arch;

import com.c.data.LineItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LineItemSelectAction extends Lambda implements Function1 {
    final LineItemFragment this$0;

    @Override
    public Object invoke(Object o) {
        invoke((LineItem) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LineItem lineItem) {
        Intrinsics.checkNotNullParameter(lineItem, "it");
        // The callback is read at invoke time, so the one most recently set by showDialog is used;
        // when none is set, the selection is dropped.
        Function1<? super LineItem, Unit> callback = this$0.pendingCallback;
        if (callback != null) {
            callback.invoke(lineItem);
        }
    }

    public LineItemSelectAction(LineItemFragment lineItemFragment) {
        super(1);
        this.this$0 = lineItemFragment;
    }
}

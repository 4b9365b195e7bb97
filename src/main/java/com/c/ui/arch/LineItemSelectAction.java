package com.c.ui.arch;

import com.c.data.LineItem;
import com.app.common.Unit;
import com.functions.Function1;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards a chosen line to pendingCallback as read at selection time, so the latest showDialog
 * callback wins. With none set, the choice is dropped.
 */
public final class LineItemSelectAction extends Lambda implements Function1 {
    final LineItemFragment this$0;

    @Override
    public Object invoke(Object o) {
        invoke((LineItem) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LineItem lineItem) {
        Intrinsics.checkNotNullParameter("it", lineItem);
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

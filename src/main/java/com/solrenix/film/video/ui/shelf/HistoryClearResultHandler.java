/*
 * Result callback for FavorShelfFragment. On a successful XuSimpleNullResult it clears the
 * fragment's selection and calls loadFavorites. Afterwards it shows any TipAction carried by the
 * result through the fragment, whether or not the call succeeded.
 */
package com.solrenix.film.video.ui.shelf;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class HistoryClearResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FavorShelfFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            this.owner.getSelectionTracker().clearSelection();
            this.owner.loadFavorites();
        }
        // A failed result with no action leaves the selection and the list untouched and shows
        // nothing.
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTipFromHost(this.owner, action);
        }
    }

    public HistoryClearResultHandler(FavorShelfFragment favorShelfFragment) {
        super(1);
        this.owner = favorShelfFragment;
    }
}

/*
 * Result callback for FavorCinemaFragment. On a successful XuSimpleNullResult it clears the
 * fragment's selection and calls loadFavor. It then shows any TipAction on the result through the
 * fragment, for failures too.
 */
package com.solrenix.film.video.ui.shelf;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class HistoryResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FavorCinemaFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            this.owner.getSelectionTracker().clearSelection();
            this.owner.loadFavor();
        }
        // A failure without an action leaves the screen unchanged, because neither branch does
        // anything in that case.
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTipFromHost(this.owner, action);
        }
    }

    public HistoryResultHandler(FavorCinemaFragment favorCinemaFragment) {
        super(1);
        this.owner = favorCinemaFragment;
    }
}

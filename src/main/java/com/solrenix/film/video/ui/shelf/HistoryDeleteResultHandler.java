/*
 * Result callback for HistoryActivity. On success it clears the selection, reloads the history and
 * publishes "eventDelHistory" on EventBus. Afterwards, whether or not the call succeeded, any
 * TipAction on the result is shown on the activity.
 */
package com.solrenix.film.video.ui.shelf;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.velmetia.EventBus;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class HistoryDeleteResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final HistoryActivity owner;

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            this.owner.selectionTracker().clearSelection();
            this.owner.loadHistory();
            // The event is published only on success, after the local reload has been started, so
            // other listeners hear of the change only when it happened.
            EventBus.publish("eventDelHistory");
        }
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.owner, action);
        }
    }

    public HistoryDeleteResultHandler(HistoryActivity historyActivity) {
        super(1);
        this.owner = historyActivity;
    }
}

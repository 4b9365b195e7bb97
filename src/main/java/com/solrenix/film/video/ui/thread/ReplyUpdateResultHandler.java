/*
 * Result callback for an action on one reply in a ReplyView. On success it stores the returned
 * Boolean under replyId in the view's hasLikeStateOf map. Whether or not the call succeeded, it
 * then shows any TipAction on the result from the view.
 */
package com.solrenix.film.video.ui.thread;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class ReplyUpdateResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ReplyView owner;
    final String replyId;

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            Object data = xuSimpleNullResult.getData();
            // checkNotNull throws on a successful result without data, so the map only ever
            // receives a real Boolean.
            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
            // The new value overwrites any earlier entry for the same replyId.
            ReplyView.hasLikeStateOf(this.owner).put(this.replyId, (Boolean) data);
        }
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTipFromView(this.owner, action);
        }
    }

    public ReplyUpdateResultHandler(ReplyView replyView, String str) {
        super(1);
        this.owner = replyView;
        this.replyId = str;
    }
}

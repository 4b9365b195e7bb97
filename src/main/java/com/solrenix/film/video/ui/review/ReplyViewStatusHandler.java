/*
 * Applies the result of a boolean request about one reply to a ReplyView. On success the returned
 * value is stored under the reply id in the binder from ReplyView.chooseBinder. On either outcome,
 * any tip action in the result is passed to the owner for handling.
 */
package com.solrenix.film.video.ui.review;

import com.helper.ViewBinder;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class ReplyViewStatusHandler extends Lambda implements Function1 {
    final ReplyView owner;
    /**
     * Key for the stored value.
     */
    final String replyId;

    public ReplyViewStatusHandler(ReplyView replyView, String str) {
        super(1);
        this.owner = replyView;
        this.replyId = str;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Failure leaves the binder untouched; only the action handling below applies.
        if (it.isSuccess()) {
            ViewBinder chooseBinder = ReplyView.chooseBinder(owner);
            String str = replyId;
            Object data = it.getData();
            // A success whose data is null throws NullPointerException before anything is stored.
            Intrinsics.checkNotNull(data);
            chooseBinder.put(str, data);
        }
        // Checked regardless of success, so failures can still show their action.
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.handleViewAction(
                this.owner,
                action
            );
        }
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: casts to XuSimpleNullResult and returns Unit.INSTANCE.
        invoke((XuSimpleNullResult)obj);
        return Unit.INSTANCE;
    }
}

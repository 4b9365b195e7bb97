/*
 * Records the result of a like toggle on one reply of a ReplyView. On success the returned boolean
 * is stored under replyId in the view's hasLikeStateOf holder. Any tip action is shown whether the
 * call succeeded or not.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;
import com.helper.ViewBinder;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReplyViewUpdateCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ReplyView owner;
    final String replyId;

    public ReplyViewUpdateCallback(ReplyView replyView, String replyId) {
        super(1);
        this.owner = replyView;
        this.replyId = replyId;
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            ViewBinder likeState = ReplyView.hasLikeStateOf(owner);
            Boolean data = it.getData();
            // A success result with null data throws NullPointerException here, before anything is
            // stored.
            Intrinsics.checkNotNull(data);
            likeState.put(replyId, data);
        }
        // On failure the stored state is left as it was, and only the tip, if any, appears.
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTipFromView(owner, action);
        }
    }
}

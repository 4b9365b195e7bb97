/*
 * Applies the result of an update on one reply from a CommentReplySubView. On success the returned
 * boolean is stored under the reply id in the map from stateHasLikeOf. Any tip action is shown
 * afterwards, whether the call succeeded or not.
 */
package com.solrenix.film.video.ui.article;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class ReplyUpdateResultHandler extends Lambda implements Function1 {
    final String replyId;
    final CommentReplySubView view;

    public ReplyUpdateResultHandler(CommentReplySubView commentReplySubView, String str) {
        super(1);
        this.view = commentReplySubView;
        this.replyId = str;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            Boolean data = xuSimpleNullResult.getData();
            // A successful result must carry data; a null value throws here instead of being
            // stored in the map.
            Intrinsics.checkNotNull(data);
            CommentReplySubView.stateHasLikeOf(this.view).put(this.replyId, data);
        }
        // The tip is shown on both outcomes, and no default toast exists for either.
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTipFromView(this.view, action);
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }
}

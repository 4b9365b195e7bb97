/*
 * Result callback for an action on one reply inside a CommentReplySubView. On success it records
 * the returned Boolean under replyId in the view's stateHasLikeOf map. It then shows any TipAction
 * on the result from the view.
 */
package com.solrenix.film.video.ui.thread;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class ReplyCreateResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CommentReplySubView owner;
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
            // A successful result must carry data. checkNotNull throws if the data is null, before
            // the map is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
            CommentReplySubView.stateHasLikeOf(this.owner).put(this.replyId, data);
        }
        // The tip step runs for failures too, and a failure leaves the map entry unchanged.
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTipFromView(this.owner, action);
        }
    }

    public ReplyCreateResultHandler(CommentReplySubView commentReplySubView, String str) {
        super(1);
        this.owner = commentReplySubView;
        this.replyId = str;
    }
}

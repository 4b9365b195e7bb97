/*
 * Applies the result of an update on one comment from a CommentItemView. On success the returned
 * boolean is stored under the comment id in the map from peekStateHasLike. Any tip action is shown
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

public final class CommentUpdateResultHandler extends Lambda implements Function1 {
    final String commentId;
    final CommentItemView view;

    public CommentUpdateResultHandler(CommentItemView commentItemView, String str) {
        super(1);
        this.view = commentItemView;
        this.commentId = str;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {
        Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            Boolean data = xuSimpleNullResult.getData();
            // A successful result must carry data; a null value throws here instead of being
            // stored in the map.
            Intrinsics.checkNotNull(data);
            CommentItemView.peekStateHasLike(this.view).put(this.commentId, data);
        }
        // The tip is shown on both success and failure, and no default toast is used in either
        // case.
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

/*
 * Applies the result of a like request for one comment whose id is fixed at construction. On
 * success it stores the returned flag under that id in the item view's like-state binder. In
 * either case it shows the result's tip action from the view when one is present.
 */
package com.solrenix.film.video.ui.review;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.app.tips.TipActionsKt;
import com.helper.ViewBinder;

import org.jetbrains.annotations.NotNull;

public final class CommentLikeCallback extends Lambda implements Function1 {
    final CommentItemView view;
    final String commentId;

    @Override
    public Object invoke(Object p1) {
        invoke((XuSimpleNullResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            ViewBinder likeStates = CommentItemView.stateHasLikeOf(view);
            String id = commentId;
            Object liked = it.getData();
            // A success that carries null data throws here, before anything is written to the like
            // states.
            Intrinsics.checkNotNull(liked);
            likeStates.put(id, liked);
        }
        // The tip is shown whether or not the request succeeded, so a failure can still surface a
        // message.
        TipAction actionTip = it.getAction();
        if (actionTip != null) {
            TipActionsKt.showTipFromView(view, actionTip);
        }
    }

    public CommentLikeCallback(CommentItemView view, String commentId) {
        super(1);
        this.view = view;
        this.commentId = commentId;
    }
}

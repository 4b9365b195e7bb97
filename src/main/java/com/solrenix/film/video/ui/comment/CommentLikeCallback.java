/*
 * Applies the result of a like toggle on one comment of a CommentItemView. On success the new
 * liked state is stored under the comment's id in the view's like-state store. Any tip action the
 * result carries is then shown from the view.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.helper.ViewBinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CommentLikeCallback extends Lambda implements Function1 {

    /**
     * Fixed when the callback is built, so this callback only ever updates the one comment it was
     * made for.
     */
    final String commentId;
    final CommentItemView view;

    public CommentLikeCallback(CommentItemView view, String commentId) {
        super(1);
        this.view = view;
        this.commentId = commentId;
    }

    @Override
    public Object invoke(Object o) {
        // invoke(it)
        invoke((XuSimpleNullResult) o);
        // return Unit.INSTANCE
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        // if (it.isSuccess()) -> stateHasLikeOf(view).put(commentId, it.data!!)
        if (it.isSuccess()) {
            ViewBinder viewerStateStore = CommentItemView.stateHasLikeOf(view);
            String key = commentId;
            Boolean value = it.getData();
            // A successful result must carry data; a null here throws before anything is stored.
            Intrinsics.checkNotNull(value);
            viewerStateStore.put(key, value);
        }
        // it.getAction() -> TipActionsKt.showTipFromView(view, a)
        TipAction a = it.getAction();
        if (a != null) TipActionsKt.showTipFromView(view, a);
    }
}

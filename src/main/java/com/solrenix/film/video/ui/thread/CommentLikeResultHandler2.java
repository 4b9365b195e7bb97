/*
 * Handles the outcome of a like toggle on a comment detail view. On success the returned Boolean
 * becomes 0 or 1 and is added to the stored like count for display, and the count view's selected
 * state follows it. Whether or not the call succeeded, any tip action carried by the result is
 * shown from the view.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.app.tips.TipActionsKt;

import org.jetbrains.annotations.NotNull;

public final class CommentLikeResultHandler2 extends Lambda implements Function1 {
    final CommentDetailView detailView;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> xuSimpleNullResult) {

        if (xuSimpleNullResult.isSuccess()) {
            Object data = xuSimpleNullResult.getData();
            // The data is unboxed directly, so a successful result must carry a non-null Boolean.
            int i = ((Boolean) data).booleanValue() ? 1 : 0;
            CommentDetailView view = this.detailView;

            ThreadCommentItem item = view.binding.item;

            if (item != null) {
                // Example: a stored count of 4 with data true shows "5", and with data false shows
                // "4". A sum of 0 or less shows empty text instead of a number.
                int likeCount = item.getLikeCount() + i;

                view.binding.likeCountView.setText(likeCount > 0 ? String.valueOf(likeCount) : "");
            }

            // The selected state is set even when the binding has no item, so the highlight can
            // change while the count text stays as it was.
            this.detailView.binding.likeCountView.setSelected(i != 0);
        }


        // This runs for both success and failure, so a successful result can also show a tip.
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTipFromView(this.detailView, action);
        }

    }

    public CommentLikeResultHandler2(CommentDetailView commentDetailView) {
        super(1);
        this.detailView = commentDetailView;
    }
}

/*
 * Handles the result of posting a review for CinemaActivity. On success it toasts unless a tip
 * action is attached, clears and closes the comment dialog if it is open, and inserts the returned
 * comment into the adapter's list at position 1 with a matching insert notice. Any tip action is
 * shown afterwards, also on failure.
 */
package com.solrenix.film.video.ui.live;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.CommentDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ReviewResultHandler extends Lambda implements Function1 {
    final CinemaActivity activity;

    @Override
    public Object invoke(Object value) {
        this.invoke((XuSimpleNullResult) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VodCommentItem> result) {
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.isSuccess()) {
            if (result.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_review_success);
                Unit unit = Unit.INSTANCE;
            }

            if (((CommentDialog) this.activity.commentPopup.getValue()).isShowing()) {
                ((CommentDialog) this.activity.commentPopup.getValue()).clearAndDismiss();
            }

            // Load-more paging is switched off before the list is edited by hand.
            this.activity.commentAdapter.setLoadMoreEnabled(false);
            ArrayList<Object> items = this.activity.commentAdapter.items;
            Object data = result.getData();
            Intrinsics.checkNotNull(data);
            // Index 1 leaves element 0 in place, so the list must already hold at least one item
            // or ArrayList.add throws IndexOutOfBoundsException; a null payload throws at
            // checkNotNull first.
            items.add(1, data);
            // The notified position must equal the insert index so the adapter shifts only the
            // rows from 1 onward.
            this.activity.commentAdapter.notifyItemInserted(1);
        }

        TipAction action = result.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    public ReviewResultHandler(CinemaActivity activity) {
        super(1);
        this.activity = activity;
    }
}

/*
 * Handles the result of posting a comment in ThreadCommentsActivity. On success it shows a success
 * toast, clears and dismisses the comment input dialog if it is showing, turns off the adapter's
 * empty state, and inserts the returned ThreadCommentItem into the adapter's list. On failure it
 * only shows the result's TipAction, if there is one.
 */
package com.solrenix.film.video.ui.thread;

import kotlin.Unit;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.CommentDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ThreadCommentResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ThreadCommentsActivity owner;

    @Override
    public Object invoke(Object o) {
        invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ThreadCommentItem> xuSimpleNullResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            ToastUtils.showContextResToast(this.owner, R.string.common_comment_toast_review_success);
            // Reading the Lazy's value creates the dialog on first access. The isShowing check
            // limits clearAndDismiss to a dialog that is currently visible.
            if (((CommentDialog) this.owner.commentInputDialogLazy.getValue()).isShowing()) {
                ((CommentDialog) this.owner.commentInputDialogLazy.getValue()).clearAndDismiss();
            }
            // The empty state is switched off before the insert, so the adapter is not left
            // flagged as empty once it holds an item.
            this.owner.adapter.setEmptyState(false);
            ArrayList<Object> arrayList = this.owner.adapter.items;
            Object data = xuSimpleNullResult.getData();
            // A successful result must carry the new comment; checkNotNull throws before the list
            // is changed if it does not.
            kotlin.jvm.internal.Intrinsics.checkNotNull(data);
            // Inserted at position 1, keeping the first item first; on an empty list it goes at
            // position 0.
            int position = Math.min(1, arrayList.size());
            arrayList.add(position, data);
            // Only the inserted position is notified. For example, with 5 items the new one goes
            // to index 1, and the former items 1 to 4 shift down by one.
            this.owner.adapter.notifyItemInserted(position);
        } else {
            TipAction action = xuSimpleNullResult.getAction();
            if (action != null) {
                TipActionsKt.showTip(this.owner, action);
            }
        }
    }

    public ThreadCommentResultHandler(ThreadCommentsActivity threadCommentsActivity) {
        super(1);
        this.owner = threadCommentsActivity;
    }
}

/*
 * Handles the result of posting a new comment in VideoCommentsActivity. On success it shows a
 * success toast, clears and closes the comment dialog if it is showing, and inserts the new
 * comment into the activity's adapter. On failure it only hands any tip action to the activity.
 */
package com.solrenix.film.video.ui.review;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.selbenor.CommentDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class VideoCommentAddResultHandler extends Lambda implements Function1 {

    /**
     * Activity that owns the comment adapter and the comment dialog presenter.
     */
    final VideoCommentsActivity owner;

    public VideoCommentAddResultHandler(VideoCommentsActivity videoCommentsActivity) {
        super(1);
        owner = videoCommentsActivity;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VideoCommentItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            // Shown before the dialog is closed and the list updated.
            ToastUtils.showActivityResToast(owner, R.string.common_comment_toast_review_success);
            // 对话框
            if (((CommentDialog)owner.postCommentPresenter.getValue()).isShowing()) {
                ((CommentDialog)owner.postCommentPresenter.getValue()).clearAndDismiss();
            }
            // The empty flag is cleared before the insert so the adapter state agrees with a list
            // that now holds a comment.
            owner.commentAdapter.setEmpty(false);
            // Inserted at position 1, behind whatever item sits at index 0. Under the List
            // contract, a list of size 0 makes this add throw IndexOutOfBoundsException.
            owner.commentAdapter.items.add(1, it.getData());
            // Notifies the same position used for the insert.
            owner.commentAdapter.notifyItemInserted(1);
        } else {
            // There is no toast on failure; feedback comes only from a tip action, if the result
            // has one.
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.handleActivityAction(
                    owner,
                    action
                );
            }
        }
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: casts the argument and returns Unit.INSTANCE.
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }
}

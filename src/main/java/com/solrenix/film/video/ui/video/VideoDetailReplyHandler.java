/*
 * Reports the outcome of a comment reply request inside a VideoDetailActivity. On success it shows
 * a toast through the activity context, refreshes the comment dialog if that dialog is showing,
 * and updates the activity's comment count. On failure it passes the result's tip action, when
 * present, to showTip.
 */
package com.solrenix.film.video.ui.video;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.VideoCommentDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VideoDetailReplyHandler extends Lambda implements Function1 {
    final VideoDetailActivity activity;

    /**
     * This is the untyped Function1 entry point: a non-XuSimpleNullResult argument throws
     * ClassCastException, and Unit.INSTANCE is returned to satisfy the interface.
     */
    @Override
    public Object invoke(Object result) {
        invoke((XuSimpleNullResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VideoCommentReply> result) {
        // A null result is rejected with NullPointerException before any UI call.
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.isSuccess()) {
            ToastUtils.showContextResToast(activity, R.string.common_comment_toast_reply_success);
            // commentDialogOf is asked for the dialog once for the check and again for the
            // refresh; the refresh calls resetComment first and then loadComments(true).
            if ((VideoDetailActivity.commentDialogOf(activity)).isShowing()) {
                VideoCommentDialog value = VideoDetailActivity.commentDialogOf(activity);
                value.resetComment();
                value.loadComments(true);
            }
            VideoDetailActivity.updateCommentCount(activity);
        } else {
            TipAction action = result.getAction();
            // With no action on a failed result, nothing is shown.
            if (action != null) {
                TipActionsKt.showTip(activity, action);
            }
        }
    }

    public VideoDetailReplyHandler(VideoDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}

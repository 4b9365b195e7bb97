/*
 * Result callback for posting a comment from VideoDetailActivity. On success it toasts, resets and
 * reloads the comment dialog if it is showing, and updates the activity's comment count through a
 * static helper; on failure it shows the result's TipAction when present. A successful result's
 * action is never shown here.
 */
package com.solrenix.film.video.ui.video;

import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentItem;
import com.solrenix.film.video.ui.review.VideoCommentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VideoDetailCommentResultHandler extends Lambda implements Function1 {
    final VideoDetailActivity activity;

    public final void invoke(@NotNull XuSimpleNullResult<VideoCommentItem> it) {
        if (it.isSuccess()) {
            ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_review_success);
            // commentDialogOf is called twice to reach the same dialog; the reset and reload
            // happen only while it is showing, and a hidden dialog is left untouched.
            if ((VideoDetailActivity.commentDialogOf(this.activity)).isShowing()) {
                VideoCommentDialog videoCommentDialog = VideoDetailActivity.commentDialogOf(this.activity);
                videoCommentDialog.resetComment();
                videoCommentDialog.loadComments(true);
            }
            // Runs on every success, independent of whether the dialog was visible.
            VideoDetailActivity.updateCommentCount(this.activity);
        } else {
            // A failed result without an action gives no feedback from this handler.
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.showTip(this.activity, action);
            }
        }
    }

    public VideoDetailCommentResultHandler(VideoDetailActivity videoDetailActivity) {
        super(1);
        this.activity = videoDetailActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }
}

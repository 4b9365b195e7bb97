/*
 * Handles the result of posting a review on the video screen. On success it shows a toast and, if
 * the comment panel is open, resets its input and reloads its comments. On failure it shows the
 * result's tip action if there is one.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentItem;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ReviewResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    final ThreadVideoActivity activity;

    public ReviewResultHandler(ThreadVideoActivity videoActivity) {
        super(1);
        this.activity = videoActivity;
    }

    @Override
    public Object invoke(Object o) {
        this.invoke((XuSimpleNullResult) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ThreadCommentItem> it) {
        if (it.isSuccess()) {
            ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_review_success);
            // A panel that is not showing is left alone, so its comments are not reloaded here.
            if (((CommentReplyDialog) this.activity.commentPanel.getValue()).isShowing()) {
                CommentReplyDialog panel = (CommentReplyDialog) this.activity.commentPanel.getValue();
                panel.resetComment();
                panel.loadComments(true);
            }
        } else {
            // Actions are read only on failure here, so a failure without an action gives no
            // feedback.
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.showTip(this.activity, action);
            }
        }

    }
}

/*
 * Applies the result of posting a reply on the thread video screen. On success a toast confirms it
 * and, if the comment panel is showing, the panel's comment state is reset and its comments are
 * reloaded. On failure, only a tip action from the result is shown, if there is one.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.XuSimpleNullResult;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ThreadVideoReplyResultHandler extends Lambda implements Function1 {

    final ThreadVideoActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult<ThreadCommentReply>) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ThreadCommentReply> xuSimpleNullResult) {
        if (xuSimpleNullResult.isSuccess()) {
            // Unlike the failure branch, success ignores any tip action and always shows the
            // toast.
            ToastUtils.showContextResToast(activity, R.string.common_comment_toast_reply_success);
            if (activity.commentPanel.getValue().isShowing()) {
                var value = activity.commentPanel.getValue();
                value.resetComment();
                value.loadComments(true);
            }
        } else {
            var action = xuSimpleNullResult.getAction();
            if (action != null) {
                TipActionsKt.showTip(activity, action);
            }
        }
    }

    public ThreadVideoReplyResultHandler(ThreadVideoActivity threadVideoActivity) {
        super(1);
        this.activity = threadVideoActivity;
    }
}

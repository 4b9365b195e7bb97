/*
 * Reacts to the result of posting a reply on the article screen. On success it may toast, closes
 * the reply input if it is open, and reloads the comments. Any tip action carried by the result is
 * shown whether or not the reply succeeded.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ArticleReplyResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final ThreadArticleActivity activity;

    public ArticleReplyResultHandler(ThreadArticleActivity articleActivity) {
        super(1);
        this.activity = articleActivity;
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((XuSimpleNullResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ThreadCommentReply> it) {
        if (it.isSuccess()) {
            // The success toast is skipped when the result carries its own action, so only that
            // tip is shown instead of both.
            if (it.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_reply_success);
            }

            // clearAndDismiss is called only while the reply dialog is visible.
            if (((ReplyDialog) this.activity.replyInputDialog.getValue()).isShowing()) {
                ((ReplyDialog) this.activity.replyInputDialog.getValue()).clearAndDismiss();
            }

            this.activity.loadComments(true);
        }

        // This also runs for failures, so a failed reply shows feedback only when the result
        // carries an action.
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }

    }
}

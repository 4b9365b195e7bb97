/*
 * Handles the result of posting a reply from the comments activity. On success it shows a toast,
 * clears and dismisses the reply input dialog if it is showing, and publishes
 * "eventUpdateReplyThread". On failure it shows the result's tip action when there is one.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Lazy;
import kotlin.Unit;
import com.selbenor.ReplyDialog;
import com.velmetia.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ReplyResultHandler extends Lambda implements Function1 {
    final ThreadCommentsActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ThreadCommentReply> xuSimpleNullResult) {

        if (xuSimpleNullResult.isSuccess()) {
            ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_reply_success);
            // Calling getValue creates the reply dialog if it does not exist yet. The isShowing
            // check keeps a closed dialog from being cleared.
            if (((ReplyDialog) activity.replyInputDialog.getValue()).isShowing()) {
                Lazy lazy = activity.replyInputDialog;
                ((ReplyDialog) lazy.getValue()).clearAndDismiss();
            }
            // This handler does not touch any list itself; the published event is what other code
            // listens for.
            EventBus.publish("eventUpdateReplyThread");
            // The early return means a tip is shown only for failed results.
            return;
        }
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    public ReplyResultHandler(ThreadCommentsActivity threadCommentsActivity) {
        super(1);
        this.activity = threadCommentsActivity;
    }
}

/*
 * Handles the result of posting a comment reply from VodDetailActivity. On success it may show a
 * toast, closes the reply dialog if it is open, and publishes the eventUpdateReplyVod event on
 * EventBus; any attached TipAction is shown afterwards.
 */
package com.solrenix.film.video.ui.detail;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.velmetia.EventBus;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ReplyResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VodCommentReply> xuSimpleNullResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xuSimpleNullResult, "it");
        if (xuSimpleNullResult.isSuccess()) {
            // The success toast is skipped when the result carries an action, because that
            // action's tip is shown below instead.
            if (xuSimpleNullResult.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_reply_success);
            }
            if (((ReplyDialog) this.activity.replyDialog.getValue()).isShowing()) {
                ((ReplyDialog) this.activity.replyDialog.getValue()).clearAndDismiss();
            }
            EventBus.publish("eventUpdateReplyVod");
        }
        // The action tip is shown for failed results too, so a failure that carries an action
        // still reaches the user.
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    public ReplyResultHandler(VodDetailActivity vodDetailActivity) {
        super(1);
        this.activity = vodDetailActivity;
    }
}

/*
 * Handles the result of posting a reply from VodCommentsActivity, as a one-argument Kotlin
 * function. The Object-typed invoke casts its argument and forwards it to the typed invoke. On
 * success that method gives feedback, closes the reply dialog if it is open and posts the
 * "eventUpdateReplyVod" event. Any tip action the result carries is shown whether or not the call
 * succeeded.
 */
package com.solrenix.film.video.ui.comment;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.ReplyDialog;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.velmetia.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

// 继承 Function1<XuSimpleNullResult<VodCommentReply>, Unit>。
public final class ActivityReplyCallback extends Lambda implements Function1 {

    final VodCommentsActivity activity;

    public ActivityReplyCallback(VodCommentsActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // invoke(it)
        invoke((XuSimpleNullResult) o);
        // return Unit.INSTANCE
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VodCommentReply> it) {
        // if (it.isSuccess())
        if (it.isSuccess()) {
            // if (it.getAction() == null) -> ToastUtils.showContextResToast(activity, R.string.common_comment_toast_reply_success)
            if (it.getAction() == null) {
                // The resource toast appears only when no action came back, so a successful result
                // shows either this toast or the tip below, never both.
                ToastUtils.showContextResToast(activity, R.string.common_comment_toast_reply_success);
            }
            // if (activity.replyDialog.value.isShowing)
            if (((ReplyDialog) activity.replyDialog.getValue()).isShowing()) {
                // -> activity.replyDialog.value.clearAndDismiss()
                ((ReplyDialog) activity.replyDialog.getValue()).clearAndDismiss();
            }
            // EventBus.post("eventUpdateReplyVod")
            EventBus.post("eventUpdateReplyVod");
        }
        // 不论成功与否 -> it.getAction() -> TipActionsKt.showTip(activity, a)
        TipAction a = it.getAction();
        // Runs for failures too; a failed result with no action shows nothing.
        if (a != null) TipActionsKt.showTip(activity, a);
    }
}

/*
 * Handles the result of submitting a reply on the comment detail screen. On success it toasts,
 * closes the reply input if it is showing, and clears the adapter's empty state. It then inserts
 * the new reply at the top of the list and publishes an update event. On failure it only shows the
 * result's tip action, if any.
 */
package com.solrenix.film.video.ui.review;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import com.selbenor.ReplyDialog;
import com.velmetia.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ReplySubmitCallback extends Lambda implements Function1 {
    final VideoCommentDetailActivity activity;

    @Override
    public Object invoke(Object p1) {
        invoke((XuSimpleNullResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VideoCommentReply> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            ToastUtils.showContextResToast(activity, R.string.common_comment_toast_reply_success);
            // getValue on the lazy creates the dialog if it was not yet created. The isShowing
            // check limits clearAndDismiss to a visible dialog.
            if (((ReplyDialog)activity.replyInputLazy.getValue()).isShowing()) {
                ((ReplyDialog)activity.replyInputLazy.getValue()).clearAndDismiss();
            }
            // Cleared before the insert, since after the insert the list holds at least one reply.
            activity.adapter.setEmpty(false);
            Object reply = it.getData();
            // A success with null data throws here, after the toast and dismissal but before the
            // list is changed.
            Intrinsics.checkNotNull(reply);
            activity.adapter.items.add(0, reply);
            // The insert index and the notified index are both 0, so the adapter shows the new row
            // at the top; the two must stay in step.
            activity.adapter.notifyItemInserted(0);
            // Published only after the list is updated, and only on success.
            EventBus.publish("eventUpdateReplyVideo");
        } else {
            TipAction actionTip = it.getAction();
            if (actionTip != null) {
                TipActionsKt.showTip(activity, actionTip);
            }
        }
    }

    public ReplySubmitCallback(VideoCommentDetailActivity activity) {
        super(1);
        this.activity = activity;
    }
}

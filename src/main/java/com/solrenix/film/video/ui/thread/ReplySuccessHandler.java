/*
 * Handles the result of posting a reply from the comment detail activity. On success it shows a
 * toast, closes the reply input if it is showing, puts the new reply at the top of the reply list
 * and publishes "eventUpdateReplyThread". On failure it shows the result's tip action when there
 * is one.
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

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ReplySuccessHandler extends Lambda implements Function1 {
    final ThreadCommentDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<ThreadCommentReply> xuSimpleNullResult) {

        if (xuSimpleNullResult.isSuccess()) {
            ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_reply_success);
            if (((ReplyDialog) activity.replyInputLazy.getValue()).isShowing()) {
                Lazy lazy = activity.replyInputLazy;
                ((ReplyDialog) lazy.getValue()).clearAndDismiss();
            }
            // Clears the adapter's loading-more flag before the list changes.
            activity.replyAdapter.setLoadingMore(false);

            ArrayList<Object> arrayList = activity.replyAdapter.items;
            Object data = xuSimpleNullResult.getData();
            // The new reply goes at index 0, so the newest appears first. The notify call below
            // must use the same index, or the adapter and the list fall out of step.
            arrayList.add(0, data);

            activity.replyAdapter.notifyItemInserted(0);
            // The same event is published by the comments activity's reply handler, so both
            // screens signal the same update.
            EventBus.publish("eventUpdateReplyThread");
            return;
        }
        TipAction action = xuSimpleNullResult.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    public ReplySuccessHandler(ThreadCommentDetailActivity threadCommentDetailActivity) {
        super(1);
        this.activity = threadCommentDetailActivity;
    }
}

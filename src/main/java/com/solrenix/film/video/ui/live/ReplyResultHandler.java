/*
 * Handles the result of posting a reply to a comment in CinemaActivity. On success it toasts
 * unless a tip action is attached, clears and closes the reply dialog if it is open, and reloads
 * the comments. Any tip action is shown afterwards, for success and failure alike.
 */
package com.solrenix.film.video.ui.live;

import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.ReplyDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentReply;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class ReplyResultHandler extends Lambda implements Function1 {
    final CinemaActivity activity;

    @Override
    public Object invoke(Object value) {
        this.invoke((XuSimpleNullResult) value);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VodCommentReply> result) {
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.isSuccess()) {
            if (result.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_reply_success);
                Unit unit = Unit.INSTANCE;
            }

            // clearAndDismiss runs only while the dialog is showing, so a dialog the user already
            // closed is left alone.
            if (((ReplyDialog) this.activity.replyPopup.getValue()).isShowing()) {
                ((ReplyDialog) this.activity.replyPopup.getValue()).clearAndDismiss();
            }

            // The posted reply reaches the list only through this reload; this handler does not
            // insert it itself.
            this.activity.loadComments(true);
        }

        // Also reached on failure, where an attached action is the only feedback this handler
        // gives.
        TipAction action = result.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }

    }

    public ReplyResultHandler(CinemaActivity activity) {
        super(1);
        this.activity = activity;
    }
}

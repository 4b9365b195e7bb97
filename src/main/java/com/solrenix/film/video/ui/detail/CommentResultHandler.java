/*
 * Reacts to the result of a comment submission on the detail screen. On success it may toast,
 * closes the comment dialog if it is open, and publishes an update event. Any tip action carried
 * by the result is shown whether or not the submission succeeded.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import com.app.tips.ToastUtils;
import com.app.tips.TipActionsKt;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import com.selbenor.CommentDialog;
import com.velmetia.EventBus;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommentItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CommentResultHandler extends Lambda implements Function1 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        // Untyped Function1 entry point: the cast fails for anything other than an
        // XuSimpleNullResult.
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VodCommentItem> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            // The generic success toast appears only when no tip action is attached. A success
            // that carries an action shows just that action's tip below, not both.
            if (it.getAction() == null) {
                ToastUtils.showContextResToast(this.activity, R.string.common_comment_toast_review_success);
            }
            VodDetailActivity vodDetailActivity = this.activity;
            // shareDialog is read through getValue and cast to CommentDialog, and clearAndDismiss
            // runs only while it is showing.
            if (((CommentDialog) vodDetailActivity.shareDialog.getValue()).isShowing()) {
                ((CommentDialog) this.activity.shareDialog.getValue()).clearAndDismiss();
            }
            // The event is published only on success, after the dialog is handled.
            EventBus.publish("eventUpdateReplyVod");
        }
        TipAction action = it.getAction();
        if (action != null) {
            TipActionsKt.showTip(this.activity, action);
        }
    }

    public CommentResultHandler(VodDetailActivity vodDetailActivity) {
        super(1);
        this.activity = vodDetailActivity;
    }
}

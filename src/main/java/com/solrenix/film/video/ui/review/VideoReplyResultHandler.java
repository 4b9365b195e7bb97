/*
 * Handles the result of posting a reply from VideoCommentsActivity. On success it shows a success
 * toast, clears and closes the reply dialog if it is showing, and publishes an update event. On
 * failure it only passes any tip action to the activity.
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

public final class VideoReplyResultHandler extends Lambda implements Function1 {
    /**
     * Activity holding the reply dialog presenter.
     */
    final VideoCommentsActivity owner;

    public VideoReplyResultHandler(VideoCommentsActivity videoCommentsActivity) {
        super(1);
        this.owner = videoCommentsActivity;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VideoCommentReply> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (it.isSuccess()) {
            ToastUtils.showActivityResToast(this.owner, R.string.common_comment_toast_reply_success);
            // The dialog is cleared and dismissed only if it is currently showing.
            if (((ReplyDialog)this.owner.replyPresenter.getValue()).isShowing()) {
                ((ReplyDialog)this.owner.replyPresenter.getValue()).clearAndDismiss();
            }
            // This is the same event string that ReplyDeleteResultHandler publishes after a
            // deletion, so subscribers react to both.
            String post = "eventUpdateReplyVideo";
            EventBus.publish(post);
        } else {
            // Failure path: no toast, only an optional tip action.
            TipAction action = it.getAction();
            if (action != null) {
                TipActionsKt.handleActivityAction(
                    this.owner,
                    action
                );
            }
        }
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        // Casts to XuSimpleNullResult for the typed handler and returns Unit.INSTANCE.
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }
}

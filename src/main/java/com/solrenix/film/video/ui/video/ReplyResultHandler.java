/*
 * Reports the outcome of a comment reply request inside a VideoSubFragment. On success it shows a
 * toast, reloads the comment dialog if that dialog is on screen, and updates the fragment's
 * comment count. On failure it shows the result's tip action, if the result carries one.
 */
package com.solrenix.film.video.ui.video;

import kotlin.Unit;
import com.app.tips.TipActionsKt;
import com.app.tips.ToastUtils;
import com.c.data.TipAction;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentReply;
import com.solrenix.film.video.ui.review.VideoCommentDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReplyResultHandler extends Lambda implements Function1 {
    final VideoSubFragment fragment;

    /**
     * This is the untyped Function1 entry point. It casts the argument, so anything that is not an
     * XuSimpleNullResult throws ClassCastException, and it returns Unit.INSTANCE because the
     * interface needs a return value.
     */
    @Override
    public Object invoke(Object result) {
        invoke((XuSimpleNullResult) result);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<VideoCommentReply> result) {
        // A null result throws NullPointerException here, before any toast or dialog work.
        Intrinsics.checkNotNullParameter(result, "it");
        if (result.isSuccess()) {
            ToastUtils.showResToast(fragment, R.string.common_comment_toast_reply_success);
            // The dialog is touched only while it is showing; resetComment runs before
            // loadComments(true), so the reload follows the reset.
            if (((VideoCommentDialog) fragment.reviewDialogHolder.getValue()).isShowing()) {
                VideoCommentDialog value = (VideoCommentDialog) fragment.reviewDialogHolder.getValue();
                value.resetComment();
                value.loadComments(true);
            }
            VideoSubFragment.updateCommentCount(fragment);
        } else {
            TipAction action = result.getAction();
            // A failed result with no action gives the user no feedback.
            if (action != null) {
                TipActionsKt.showTipFromHost(fragment, action);
            }
        }
    }

    public ReplyResultHandler(VideoSubFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}

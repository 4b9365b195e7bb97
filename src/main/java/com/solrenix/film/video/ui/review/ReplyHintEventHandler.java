/*
 * Switches the comment dialog into reply mode when a comment event arrives. It records the event's
 * comment id and reply id on the dialog as the reply target and makes the tip view visible. It
 * fills the tip with the reply hint string formatted with the event's nickname.
 * SubmitReviewClickListener later passes these two stored fields to the dialog's onReply.
 */
package com.solrenix.film.video.ui.review;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import com.selbenor.AnalyticsFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoCommentEvent;
import com.helper.StringResources;

public final class ReplyHintEventHandler extends Lambda implements Function1 {
    final VideoCommentDialog dialog;

    @Override
    public Object invoke(Object p1) {
        invoke((VideoCommentEvent) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(VideoCommentEvent it) {
        // The event is not null-checked, so a null event throws NullPointerException here before
        // any field changes.
        dialog.replyParentId = it.getCommentId();
        // The reply id goes into the field named replyParentText, which the submit listener passes
        // as the fourth onReply argument.
        dialog.replyParentText = it.getReplyId();
        View tip = dialog.getBinding().txtTip;
        Intrinsics.checkNotNullExpressionValue(tip, "binding.txtTip");
        // 0 is View.VISIBLE; the tip stays shown after this.
        tip.setVisibility(0);
        TextView tipText = dialog.getBinding().txtTip;
        String format = StringResources.getString(R.string.common_comment_input_hit_reply);
        // The nickname is the single argument substituted into the hint format string.
        AnalyticsFactory.setFormattedText((Object[])(new Object[]{it.getNickname()}), 1, format, "format(this, *args)", tipText);
    }

    public ReplyHintEventHandler(VideoCommentDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}

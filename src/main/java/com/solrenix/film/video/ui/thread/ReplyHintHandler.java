/*
 * Reacts to a ThreadCommentEvent in a CommentReplyDialog. It stores the event's comment and reply
 * ids as the dialog's focus, then shows the tip text with the reply-hint string formatted with the
 * event's nickname.
 */
package com.solrenix.film.video.ui.thread;

import android.widget.TextView;

import kotlin.Unit;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.ThreadCommentEvent;
import com.helper.StringResources;

import java.util.Arrays;

public final class ReplyHintHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CommentReplyDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((ThreadCommentEvent) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ThreadCommentEvent threadCommentEvent) {
        // These fields are what CommentSubmitClickListener passes to onCommentPosted, so the next
        // submit targets this comment and reply.
        this.owner.focusedCommentId = threadCommentEvent.getCommentId();
        this.owner.focusedReplyId = threadCommentEvent.getReplyId();
        TextView textView = this.owner.getBinding().tipText;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.txtTip");
        // 0 is View.VISIBLE. The tip is made visible before its text is set.
        textView.setVisibility(0);
        TextView textView2 = this.owner.getBinding().tipText;
        String string = StringResources.getString(R.string.common_comment_input_hit_reply);
        // The resource string serves as the format pattern, with the nickname as its single
        // argument, which fills the pattern's placeholder.
        String format = String.format(string, Arrays.copyOf(new Object[]{threadCommentEvent.getNickname()}, 1));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
        textView2.setText(format);
    }

    public ReplyHintHandler(CommentReplyDialog commentReplyDialog) {
        super(1);
        this.owner = commentReplyDialog;
    }
}

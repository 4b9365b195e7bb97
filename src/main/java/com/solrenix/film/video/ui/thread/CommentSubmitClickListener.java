/*
 * Click handler for the submit action of a CommentReplyDialog. It reads the trimmed text of the
 * binding's content field and rejects empty input with a toast. Otherwise it passes the dialog's
 * threadId, the text, and the dialog's focused comment and reply ids to the dialog's
 * onCommentPosted callback.
 */
package com.solrenix.film.video.ui.thread;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import com.prinolix.ui.FeedbackBinding;
import com.quateria.k23.R;
import com.calnodor.ext.TextViewsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class CommentSubmitClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final FeedbackBinding binding;
    final CommentReplyDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        EditText editText = this.binding.contentEdit;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editText, "txtContent");
        String trimmedText = TextViewsKt.getTrimmedText(editText);
        // Whitespace-only input trims to length 0 and counts as empty. For example, "   " shows
        // the review-content toast and returns without posting.
        if (trimmedText.length() == 0) {
            Context context = this.owner.getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtils.showContextResToast(context, (int) R.string.common_comment_toast_review_content);
            return;
        }
        CommentReplyDialog commentReplyDialog = this.owner;
        // The focused ids are read from the dialog's fields at click time. ReplyHintHandler sets
        // those fields, so a post goes to whichever comment and reply were last focused.
        commentReplyDialog.onCommentPosted.invoke(commentReplyDialog.threadId, trimmedText, commentReplyDialog.focusedCommentId, commentReplyDialog.focusedReplyId);
    }

    public CommentSubmitClickListener(FeedbackBinding feedbackBinding, CommentReplyDialog commentReplyDialog) {
        super(1);
        this.binding = feedbackBinding;
        this.owner = commentReplyDialog;
    }
}

/*
 * Handles a tap on the dialog's send control. It reads the trimmed text from the content field and
 * toasts a prompt when it is empty. Otherwise it hands the video id, the text and the stored reply
 * target to the dialog's onReply function. The reply target fields are those ReplyHintEventHandler
 * sets, so a send with no prior reply event passes whatever those fields already hold.
 */
package com.solrenix.film.video.ui.review;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import com.prinolix.ui.CommentEditBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.calnodor.ext.TextViewsKt;
import com.app.tips.ToastUtils;

import org.jetbrains.annotations.NotNull;

public final class SubmitReviewClickListener extends Lambda implements Function1 {
    final CommentEditBinding binding;
    final VideoCommentDialog dialog;

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        EditText contentView = binding.txtContent;
        Intrinsics.checkNotNullExpressionValue(contentView, "txtContent");
        // The empty check below tests this returned text, so what getTrimmedText removes is
        // treated as absent.
        String content = TextViewsKt.getTrimmedText(contentView);
        boolean empty;
        if (content.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        // Empty input never reaches onReply; the prompt string comes from another module's
        // resources.
        if (empty) {
            Context context = dialog.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ToastUtils.showContextResToast(context, com.quateria.k23.R.string.common_comment_toast_review_content);
        } else {
            VideoCommentDialog commentDialog = dialog;
            // The text passed is the one checked above, so onReply only receives a non-empty
            // string.
            commentDialog.onReply.invoke(commentDialog.videoId, content, commentDialog.replyParentId, commentDialog.replyParentText);
        }
    }

    public SubmitReviewClickListener(CommentEditBinding binding, VideoCommentDialog dialog) {
        super(1);
        this.binding = binding;
        this.dialog = dialog;
    }
}

/*
 * Reloads the comment dialog from the first page when a line item is chosen.
 * ThreadCommentLoadFailure passes this handler to the activity's line dialog.
 */
package com.solrenix.film.video.ui.thread;

import com.c.data.LineItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReloadOnItemClickHandler extends Lambda implements Function1 {
    final CommentReplyDialog this$0;

    @Override
    public Object invoke(Object obj) {
        invoke((LineItem) obj);
        return Unit.INSTANCE;
    }

    /**
     * The chosen item is ignored, so every choice leads to the same full refresh.
     */
    public final void invoke(@NotNull LineItem lineItem) {
        this.this$0.loadComments(true);
    }

    public ReloadOnItemClickHandler(CommentReplyDialog feedbackDialog) {
        super(1);
        this.this$0 = feedbackDialog;
    }
}

/*
 * Zero-argument action that VideoCommentDialog installs as its adapter's load-more action; it asks
 * the dialog for the next page.
 */
package com.solrenix.film.video.ui.review;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryLoadCommentsAction extends Lambda implements Function0 {
    final VideoCommentDialog dialog;

    public RetryLoadCommentsAction(VideoCommentDialog videoCommentDialog) {
        super(0);
        this.dialog = videoCommentDialog;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Passing false keeps the adapter's tip, so the request continues from the stored cursor
        // instead of starting again from the first page.
        this.dialog.loadComments(false);
    }
}

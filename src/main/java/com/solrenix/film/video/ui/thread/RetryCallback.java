/*
 * No-argument callback that reloads the comments of its CommentReplyDialog by calling
 * loadComments(false). invoke delegates to retry and returns Unit.
 */
package com.solrenix.film.video.ui.thread;

import kotlin.Unit;

public final class RetryCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final CommentReplyDialog owner;

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        this.owner.loadComments(false);
    }

    public RetryCallback(CommentReplyDialog commentReplyDialog) {
        super(0);
        this.owner = commentReplyDialog;
    }
}

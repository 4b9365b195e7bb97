package com.solrenix.film.video.ui.thread;

import com.ZGk.FRP;

public final class RetryCallback extends com.ycs.NoZ implements com.OXK.zf3 {
    final CommentReplyDialog owner;

    @Override
    public Object invoke() {
        retry();
        return FRP.zf3;
    }

    /**
     * Reloads comments with false; unlike the refresh button, it does not call resetComment.
     */
    public final void retry() {
        this.owner.loadComments(false);
    }

    public RetryCallback(CommentReplyDialog commentReplyDialog) {
        super(0);
        this.owner = commentReplyDialog;
    }
}

package com.solrenix.film.video.ui.thread;

import android.view.View;

import com.ZGk.FRP;

import org.jetbrains.annotations.NotNull;

/**
 * Clicking resets the comment through resetComment; the clicked view itself is not used.
 */
public final class RefreshClickListener extends com.ycs.NoZ implements com.OXK.NoZ {
    final CommentReplyDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return FRP.zf3;
    }

    public final void invoke(@NotNull View view) {
        com.ycs.ZIX.goK("it", view);
        this.owner.resetComment();
    }

    public RefreshClickListener(CommentReplyDialog commentReplyDialog) {
        super(1);
        this.owner = commentReplyDialog;
    }
}

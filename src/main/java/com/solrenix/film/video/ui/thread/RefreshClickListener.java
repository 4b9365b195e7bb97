/*
 * Click handler that ignores which view was clicked and calls resetComment on its
 * CommentReplyDialog. invoke(Object) casts its argument to View and returns Unit.
 */
package com.solrenix.film.video.ui.thread;

import android.view.View;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class RefreshClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final CommentReplyDialog owner;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
        this.owner.resetComment();
    }

    public RefreshClickListener(CommentReplyDialog commentReplyDialog) {
        super(1);
        this.owner = commentReplyDialog;
    }
}

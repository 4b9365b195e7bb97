/*
 * Click handler that only resets the comment of a VideoCommentDialog. Unlike the dismiss listener,
 * it leaves the dialog open.
 */
package com.solrenix.film.video.ui.review;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReplyEditSubmitClickListener extends Lambda implements Function1 {
    /**
     * Dialog whose comment is reset.
     */
    final VideoCommentDialog $owner;

    public ReplyEditSubmitClickListener(VideoCommentDialog dialog) {
        super(1);
        $owner = dialog;
    }

    public final void invoke(@NotNull View view) {
        // Throws NullPointerException naming parameter it if the click passes a null view.
        Intrinsics.checkNotNullParameter(view, "it");
        $owner.resetComment();
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        // Casts to View and returns Unit.INSTANCE for Function1 callers.
        invoke((View)obj);
        return Unit.INSTANCE;
    }
}

/*
 * Click handler that clears the comment in a VideoCommentDialog and then dismisses the dialog. The
 * clicked view is only null-checked.
 */
package com.solrenix.film.video.ui.review;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReplyEditDismissClickListener extends Lambda implements Function1 {
    /**
     * Dialog that is reset and closed on click.
     */
    final VideoCommentDialog $owner;

    public ReplyEditDismissClickListener(VideoCommentDialog dialog) {
        super(1);
        $owner = dialog;
    }

    public final void invoke(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The reset runs before dismiss, so the dialog closes with its comment already cleared.
        $owner.resetComment();
        $owner.dismiss();
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        // Function1 bridge: a non-View argument throws ClassCastException; returns Unit.INSTANCE.
        invoke((View)obj);
        return Unit.INSTANCE;
    }
}

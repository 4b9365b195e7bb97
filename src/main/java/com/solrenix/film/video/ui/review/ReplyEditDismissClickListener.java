package com.solrenix.film.video.ui.review;

import android.view.View;

import com.app.common.Unit;
import com.functions.Function1;
import com.runtime.Checks;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Click handler that discards the typed comment and closes the dialog.
 */
public final class ReplyEditDismissClickListener extends Lambda implements Function1 {
    final VideoCommentDialog $owner;

    public ReplyEditDismissClickListener(VideoCommentDialog dialog) {
        super(1);
        $owner = dialog;
    }

    public final void invoke(@NotNull View view) {
        Checks.checkParameter("it", view);
        // Reset runs first, so the dialog closes with its input already cleared.
        $owner.resetComment();
        $owner.dismiss();
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        invoke((View)obj);
        return Unit.INSTANCE;
    }
}

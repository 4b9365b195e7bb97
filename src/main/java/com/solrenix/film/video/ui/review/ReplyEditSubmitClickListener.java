package com.solrenix.film.video.ui.review;

import android.view.View;

import com.app.common.Unit;
import com.functions.Function1;
import com.runtime.Checks;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Click handler that only resets the dialog's comment; the dialog stays open.
 */
public final class ReplyEditSubmitClickListener extends Lambda implements Function1 {
    final VideoCommentDialog $owner;

    public ReplyEditSubmitClickListener(VideoCommentDialog dialog) {
        super(1);
        $owner = dialog;
    }

    public final void invoke(@NotNull View view) {
        Checks.checkParameter("it", view);
        $owner.resetComment();
    }

    // invoke
    @Override
    public Object invoke(Object obj) {
        invoke((View)obj);
        return Unit.INSTANCE;
    }
}

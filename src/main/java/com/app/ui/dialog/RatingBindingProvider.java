/*
 * Builds a RatingFeedbackBinding from the held CommentDialog's root view. Each invoke binds again,
 * so calls must come only after that view has been set.
 */
package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.RatingFeedbackBinding;
import com.selbenor.CommentDialog;

import org.jetbrains.annotations.NotNull;

public final class RatingBindingProvider extends kotlin.jvm.internal.Lambda<RatingFeedbackBinding> implements kotlin.jvm.functions.Function0<RatingFeedbackBinding> {
    final CommentDialog commentDialog;

    @Override
    @NotNull
    public final RatingFeedbackBinding invoke() {
        View rootView = this.commentDialog.rootView;
        // A null rootView throws here rather than being passed to bind.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rootView);
        return RatingFeedbackBinding.bind(rootView);
    }

    public RatingBindingProvider(CommentDialog commentDialog) {
        super(0);
        this.commentDialog = commentDialog;
    }
}

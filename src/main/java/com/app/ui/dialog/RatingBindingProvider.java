package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.RatingFeedbackBinding;
import com.selbenor.CommentDialog;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the comment dialog's rating binding on demand; rootView is read on each call, not when
 * the provider is constructed.
 */
public final class RatingBindingProvider extends com.ycs.NoZ<RatingFeedbackBinding> implements com.OXK.zf3<RatingFeedbackBinding> {
    final CommentDialog commentDialog;

    @Override
    @NotNull
    public final RatingFeedbackBinding invoke() {
        View rootView = this.commentDialog.rootView;
        com.ycs.ZIX.bk7(rootView);
        return RatingFeedbackBinding.bind(rootView);
    }

    public RatingBindingProvider(CommentDialog commentDialog) {
        super(0);
        this.commentDialog = commentDialog;
    }
}

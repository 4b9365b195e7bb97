/*
 * Builds a FeedbackBinding from the held ReplyDialog's root view. A new bind call is made on each
 * invoke, so it may only run once that root view has been set.
 */
package com.app.ui.dialog;

import android.view.View;

import com.jalnenor.FeedbackBinding;
import com.selbenor.ReplyDialog;

import org.jetbrains.annotations.NotNull;

public final class CommentBindingProvider extends kotlin.jvm.internal.Lambda<FeedbackBinding> implements kotlin.jvm.functions.Function0<FeedbackBinding> {
    final ReplyDialog replyDialog;

    @Override
    @NotNull
    public final FeedbackBinding invoke() {
        View rootView = this.replyDialog.rootView;
        // A null rootView throws here rather than being passed to bind.
        kotlin.jvm.internal.Intrinsics.checkNotNull(rootView);
        return FeedbackBinding.bind(rootView);
    }

    public CommentBindingProvider(ReplyDialog replyDialog) {
        super(0);
        this.replyDialog = replyDialog;
    }
}

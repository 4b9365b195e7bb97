/*
 * Creates a FeedbackBinding from the reply dialog's root view each time it is invoked.
 */
package com.solrenix.film.video.ui.thread;

import android.view.View;

import com.prinolix.ui.FeedbackBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ViewBindingProvider extends kotlin.jvm.internal.Lambda<FeedbackBinding> implements kotlin.jvm.functions.Function0<FeedbackBinding> {

    final CommentReplyDialog dialog;

    public ViewBindingProvider(CommentReplyDialog replyDialog) {
        super(0);
        this.dialog = replyDialog;
    }

    @Override
    @NotNull
    public final FeedbackBinding invoke() {
        View root = this.dialog.rootView;
        // rootView must be set before this runs; a null root throws here instead of inside bind.
        Intrinsics.checkNotNull(root);
        return FeedbackBinding.bind(root);
    }
}

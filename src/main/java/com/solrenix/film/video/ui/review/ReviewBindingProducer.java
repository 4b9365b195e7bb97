/*
 * Builds the comment-edit view binding from the dialog's root view when invoked, so the binding is
 * created only after that view exists. It throws if the dialog's rootView is still null.
 */
package com.solrenix.film.video.ui.review;

import android.view.View;

import com.prinolix.ui.CommentEditBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ReviewBindingProducer extends Lambda<CommentEditBinding> implements Function0<CommentEditBinding> {
    final VideoCommentDialog dialog;

    @Override
    @NotNull
    public final CommentEditBinding invoke() {
        View root = dialog.rootView;
        // A null root fails here with a clear error instead of inside bind.
        Intrinsics.checkNotNull(root);
        return CommentEditBinding.bind(root);
    }

    public ReviewBindingProducer(VideoCommentDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}

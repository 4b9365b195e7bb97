/*
 * Animator listener that detaches a given image view from its LikeLayout when the animation ends,
 * so each animated view is discarded once its animation is done.
 */
package com.dalnodex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.c.ui.widget.LikeLayout;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RemoveViewOnEndListener extends AnimatorListenerAdapter {
    public final LikeLayout layout;
    public final ImageView view;

    public RemoveViewOnEndListener(LikeLayout layout, ImageView view) {
        this.layout = layout;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // Android also calls onAnimationEnd after a cancel, so a cancelled animation removes its
        // view too.
        this.layout.removeView(this.view);
    }
}

/*
 * Animator listener that starts the stored AnimatorSet each time the animation it observes ends.
 */
package com.dalnodex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReplayAnimatorListener extends AnimatorListenerAdapter {
    public final AnimatorSet animatorSet;

    public ReplayAnimatorListener(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(@NotNull Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        super.onAnimationEnd(animation);
        // If this listener is attached to the same set it starts, the set starts again after every
        // end and keeps looping until the listener is removed.
        this.animatorSet.start();
    }
}

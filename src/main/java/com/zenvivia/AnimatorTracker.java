/*
 * Keeps a list of value animators, each registered with a shared end listener. It also holds a
 * currentAnimator reference, which that listener clears when the referenced animator finishes.
 */
package com.zenvivia;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class AnimatorTracker {
    public final ArrayList<TrackedAnimator> animators = new ArrayList<>();

    @Nullable
    public ValueAnimator currentAnimator = null;
    // One listener instance serves every added animator. It compares by identity, so the end of
    // any other animator leaves currentAnimator as it is.
    public final AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
        @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
        public final void onAnimationEnd(Animator animator) {
            AnimatorTracker animatorTracker = AnimatorTracker.this;
            if (animatorTracker.currentAnimator == animator) {
                animatorTracker.currentAnimator = null;
            }
        }
    };

    // Each call appends a new entry, so adding the same animator twice lists it twice.
    public final void addAnimator(int[] iArr, ValueAnimator valueAnimator) {
        TrackedAnimator trackedAnimator = new TrackedAnimator(iArr, valueAnimator);
        valueAnimator.addListener(this.listener);
        this.animators.add(trackedAnimator);
    }

    public static final class TrackedAnimator {
        public TrackedAnimator(int[] iArr, ValueAnimator valueAnimator) {
        }
    }
}

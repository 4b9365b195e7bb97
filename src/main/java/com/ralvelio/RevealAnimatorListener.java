package com.ralvelio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 *  AnimatorListenerAdapter for reveal animations.
 *
 *  <p> Builds the reveal cache when the animation starts and destroys it when it ends.
 *
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget callback;


    /**
     * This also runs after a cancel, so the cache is released however the animation stops.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        this.callback.destroyCircularRevealCache();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.callback.buildCircularRevealCache();
    }

    /**
     * A null widget fails only when the animation first starts or ends.
     */
    public RevealAnimatorListener(CircularRevealWidget callback) {
        this.callback = callback;
    }
}

/*
 * Forwards an animation-start event, together with its reverse flag, to a listener through the
 * platform's two-argument callback.
 */
package com.velraria;

import android.animation.Animator;

public final class AnimatorUtils {

    public static void dispatchAnimationStart(Animator.AnimatorListener animatorListener, Animator animation, boolean isReverse) {
        animatorListener.onAnimationStart(animation, isReverse);
    }

}

/*
 * Tracks animators for a transition. A start adds the animator to the transition's eMH_2
 * collection, and an end removes it from both eMH_2 and the runningAnimators map passed in at
 * construction.
 */
package com.soldarex.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.transition.Transition;

import com.collection.ArrayMap;

public final class TransitionAnimatorListener extends AnimatorListenerAdapter {
   public final Transition transition;
   public final ArrayMap runningAnimators;

   @Override
   public final void onAnimationEnd(Animator animation) {
      // Both collections drop the animator together here, which keeps them in step once it
      // finishes.
      this.runningAnimators.remove(animation);
      this.transition.eMH_2.remove(animation);
   }

   public TransitionAnimatorListener(Transition transition, ArrayMap runningAnimators) {
      this.transition = transition;
      this.runningAnimators = runningAnimators;
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      this.transition.eMH_2.add(animation);
   }
}

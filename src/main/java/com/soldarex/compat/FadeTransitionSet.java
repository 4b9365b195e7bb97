package com.soldarex.compat;

import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class FadeTransitionSet extends TransitionSet {
   /**
    * Adds three child transitions in this order, after setOrdering(1).
    */
   public FadeTransitionSet() {
      setOrdering(1);
      addTransition(new Fade(2));
      addTransition(new androidx.transition.ChangeBounds());
      addTransition(new Fade(1));
   }
}

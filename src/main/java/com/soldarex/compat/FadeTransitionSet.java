package com.soldarex.compat;

import androidx.transition.CN3;
import androidx.transition.goK;

public final class FadeTransitionSet extends CN3 {
   /**
    * Adds three child transitions in this order, after MtD(1).
    */
   public FadeTransitionSet() {
      MtD(1);
      sGy(new goK(2));
      sGy(new androidx.transition.zf3());
      sGy(new goK(1));
   }
}

/*
 * Interface pairing a visibility setter with removing a view from a given parent.
 */
package com.soldarex.compat;

import android.view.View;
import android.view.ViewGroup;

public interface TransitionViewImpl {
   void setVisibility(int visibility);

   void removeView(ViewGroup parent, View view);
}

/*
 * Groups four lookup tables over captured views: transition values per view, and views indexed by
 * integer id, by long item id and by string name.
 */
package com.soldarex.compat;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

public final class TransitionViewState {
   public final ArrayMap<View, androidx.transition.TransitionValues> viewStates = new ArrayMap<>();
   public final SparseArray<View> viewsById = new SparseArray<>();
   public final LongSparseArray<View> viewsByItemId = new LongSparseArray<>();
   public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}

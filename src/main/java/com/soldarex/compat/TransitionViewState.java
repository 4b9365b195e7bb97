package com.soldarex.compat;

import android.util.SparseArray;
import android.view.View;

import com.collection.ArrayMap;
import com.collection.LongArrayMap;

/**
 * Lookup tables for captured views: state by view, and views by id, item id and name.
 */
public final class TransitionViewState {
   public final ArrayMap<View, ViewState> viewStates = new ArrayMap<>();
   public final SparseArray<View> viewsById = new SparseArray<>();
   public final LongArrayMap<View> viewsByItemId = new LongArrayMap<>();
   public final ArrayMap<String, View> viewsByName = new ArrayMap<>();
}

/*
 * Binds a screen whose root is a SmartRefreshLayout holding a RecyclerView with id list and a
 * StateLayout with id lyt_state. bind finds those two children in that order and, only if both
 * exist, builds the binding with the root itself as refreshLayout. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class RecyclerStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public RecyclerStateBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RecyclerStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, R.id.lyt_state);
      if (stateLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so refreshLayout is the same object getRoot
      // returns, and a root of another type fails here with ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new RecyclerStateBinding(rootView, recyclerView, stateLayout, refreshLayout);
    }
    // id holds whichever of the two lookups broke out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binds a list screen whose root view is itself a SmartRefreshLayout wrapping a RecyclerView and a
 * StateLayout. bind looks up the list and the state layout by id and throws a NullPointerException
 * with the id's resource name if either is absent. It then reuses the root as the refresh layout.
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

public final class ListStateBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ListStateBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ListStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // A break lands on the throw with id still set to the failed lookup; R.id.list is checked
    // before R.id.lyt_state.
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

      // No lookup here: the root is cast directly, so a root that is not a SmartRefreshLayout
      // throws ClassCastException, and refreshLayout and getRoot() return the same object.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ListStateBinding(rootView, recyclerView, stateLayout, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

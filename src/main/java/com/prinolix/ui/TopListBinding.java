/*
 * Binds a refreshable list screen under a FrameLayout root: a BKFrameLayout button, a
 * RecyclerView, a StateLayout and a SmartRefreshLayout. bind resolves them in that order and
 * raises a NullPointerException naming the first missing ID. Otherwise it casts the root to
 * FrameLayout and constructs the binding. Besides the public fields, two getters return the state
 * layout and the button.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the child views looked up by ID under a {@link FrameLayout} root.
 */
public final class TopListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  /**
   * Declared as BKFrameLayout, so the btn_top view must be that class for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final BKFrameLayout topButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public TopListBinding(@NonNull View rootView, @NonNull BKFrameLayout topButton,
      @NonNull RecyclerView list, @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
    this.topButton = topButton;
    this.list = list;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static TopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout topButton = ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      // Reached only after all four lookups and the root cast succeed.
      return new TopListBinding(rootView, topButton, list, stateLayout, refreshLayout
          );
    }
    // getResourceName resolves the last ID tried; for example, when list and lyt_state exist but
    // no view has the refresh ID, that is the refresh ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    /** The views under the names the rankings list reads. */
    public StateLayout getLytState() {
        return stateLayout;
    }

    /**
     * Returns the same instance as topButton.
     */
    public BKFrameLayout getBtnTop() {
        return topButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

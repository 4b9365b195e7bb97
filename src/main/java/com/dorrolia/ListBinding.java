/*
 * Holds the three views of a list screen (a RecyclerView, a StateLayout and a CenteredTitleBar)
 * under a LinearLayout root. bind looks each one up by id in turn and either builds the binding or
 * throws a NullPointerException naming the first id not found. getRoot hands back the root for the
 * caller to attach.
 */
package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.user.R;

public final class ListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar titleBar;

  public ListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar titleBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a check breaks out of this block, id still
    // holds the id that was not found. For example, a layout without R.id.lyt_state leaves id at
    // that value, and the message names it.
    missingId: {
      id = R.id.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if rootView is not a
      // LinearLayout; it runs only after all three children were found.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ListBinding(rootLayout, recyclerView, stateLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

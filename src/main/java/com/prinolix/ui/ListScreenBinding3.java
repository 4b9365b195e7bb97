/*
 * Wraps an already inflated screen layout and looks up its four required children by id: a nested
 * comment layout, a list, a state layout and a title bar. bind checks them in a fixed order and
 * throws on the first one that is absent, so any instance it returns holds non-null views. getRoot
 * returns the root the binding was built from.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding3 implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final CommentLayoutBinding commentLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  public ListScreenBinding3(@NonNull View rootView, @NonNull CommentLayoutBinding commentLayout, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.list = list;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ListScreenBinding3 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a check breaks out of this block, id still holds the
    // id of the view that was not found.
    missingId: {
      id = R.id.comment;
      View comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }
      // The comment child is wrapped in its own binding class rather than kept as a plain view.
      CommentLayoutBinding commentBinding = CommentLayoutBinding.bind(comment);

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // the root view must be a LinearLayout
      LinearLayout root = (LinearLayout) rootView;
      return new ListScreenBinding3(rootView, commentBinding, list, stateLayout, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

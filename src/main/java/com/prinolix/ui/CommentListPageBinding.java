/*
 * Holds direct references to the views of a comment list page: an included comment layout wrapped
 * in its own binding, a RecyclerView, a StateLayout and a CenteredTitleBar, all found once by id
 * under a given root. bind looks them up in a fixed order. It either returns a binding over all
 * four or throws, naming the first id it could not find.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;

public final class CommentListPageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final CommentLayoutBinding comment;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final CenteredTitleBar toolbar;

  public CommentListPageBinding(@NonNull View rootView, @NonNull CommentLayoutBinding comment, @NonNull RecyclerView list,
      @NonNull StateLayout lytState, @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
    this.comment = comment;
    this.list = list;
    this.lytState = lytState;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CommentListPageBinding bind(@NonNull View rootView) {
    final String errorMessage = "Missing required view with ID: ";
    View view;
    view = rootView;
    // id of the view looked up last, reported when it is missing
    int id;

    // A failed lookup breaks out of this labeled block with id still set to the missing view, so
    // only a complete set of views reaches the return.
    views:
    {
          id = com.solrenix.film.video.R.id.comment;
          View comment = ViewBindings.findChildViewById(view, id);
          if (comment == null) {
            break views;
          }
          // The included layout is wrapped right away, so any exception from its own lookups
          // surfaces before list, lyt_state and toolbar are checked.
          CommentLayoutBinding ecommentBind = CommentLayoutBinding.bind(comment);

          id = com.solrenix.film.video.R.id.list;
          RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
          if (list == null) {
            break views;
          }

          id = com.solrenix.film.video.R.id.lyt_state;
          StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(view, id);
          if (lytState == null) {
            break views;
          }

          id = com.solrenix.film.video.R.id.toolbar;
          CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
          if (toolbar == null) {
            break views;
          }

          // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
          // when all four children exist.
          LinearLayout root = (LinearLayout) view;
          return new CommentListPageBinding(rootView, ecommentBind,
                      list,
                      lytState,
                      toolbar
                  );
    }

    // Example: if lyt_state is absent, id still holds R.id.lyt_state, and the message ends with
    // that resource's full name.
    final String resourceName = rootView.getResources().getResourceName(id);
    final String missingId = errorMessage + resourceName;
    throw new NullPointerException(missingId);
  }

    /** The comment bar under the name the thread comment list reads. */
    @NonNull
    public CommentLayoutBinding getCommentBinding() {
        return comment;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

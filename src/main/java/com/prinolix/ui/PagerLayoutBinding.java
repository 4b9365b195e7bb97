/*
 * Wraps a FrameLayout-rooted screen that holds a StateLayout, a ViewPager2 and a Toolbar. bind
 * finds each child by id in that order and fails with a NullPointerException naming the first id
 * it cannot find. getRoot returns the FrameLayout passed to the constructor.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;

public final class PagerLayoutBinding implements ViewBinding {

  // views
  @NonNull
  public final ViewPager2 pager;
  @NonNull
  public final StateLayout stateLayout;
  @NonNull
  public final Toolbar toolbar;

  public PagerLayoutBinding(@NonNull FrameLayout rootView, @NonNull StateLayout stateLayout,
                             @NonNull ViewPager2 pager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.stateLayout = stateLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static PagerLayoutBinding bind(@NonNull View _root) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed; if the pager is absent, for example, id equals R.id.pager and the message names it.
    missingId: {
      id = R.id.lyt_state;
        // findChildViewById searches the root's children, so a match on the root's own id does not
        // count.
        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(_root, id);
        if (stateLayout == null) {
            break missingId;
        }

        id = R.id.pager;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(_root, id);
        if (pager == null) {
            break missingId;
        }

        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(_root, id);
        if (toolbar == null) {
            break missingId;
        }

        // Reached only after all three lookups succeed; throws ClassCastException if the root is
        // not a FrameLayout.
        FrameLayout rootLayout = (FrameLayout) _root;
      return new PagerLayoutBinding(rootLayout, stateLayout, pager, toolbar);
    }
    String missingId = _root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

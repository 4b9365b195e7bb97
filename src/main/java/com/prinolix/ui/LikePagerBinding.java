/*
 * Binds a FrameLayout-rooted screen holding a LikeLayout, a StateLayout, a ViewPager2 and a
 * Toolbar. bind looks up the four IDs in that order and throws a NullPointerException naming the
 * first absent one. Only then does it cast the root to FrameLayout and build the binding, whose
 * fields keep the views for the caller and whose getRoot returns the original root.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.c.ui.state.StateLayout;
import com.c.ui.widget.LikeLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

/**
 * Holds the child views looked up by ID under a {@link FrameLayout} root.
 */
public final class LikePagerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final LikeLayout likeLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  public LikePagerBinding(@NonNull View rootView, @NonNull LikeLayout likeLayout,
      @NonNull StateLayout stateLayout, @NonNull ViewPager2 pager, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
    this.likeLayout = likeLayout;
    this.stateLayout = stateLayout;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LikePagerBinding bind(@NonNull View rootView) {
    // Left holding the last ID tried, which is the missing one when a break leaves the block.
    int id;
    missingId: {
      id = R.id.lyt_like;
      LikeLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Example: with lyt_like, lyt_state and pager present but no toolbar, the break fires here
      // and the exception reports the toolbar ID's resource name.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a FrameLayout.
      FrameLayout rootView2 = (FrameLayout) rootView;

      return new LikePagerBinding(rootView, likeLayout, stateLayout, pager, toolbar);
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

/*
 * Binds a comment-page layout whose root view is itself a StateLayout, exposing a marketing box, a
 * RecyclerViewAtViewPager2 list, a comment row and a SmartRefreshLayout. bind resolves the
 * children by id one at a time and throws a NullPointerException naming the first id it cannot
 * find. The root is cast rather than looked up. The same StateLayout object is passed both as the
 * root and as lytState, so getRoot() and lytState refer to one view.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.c.ui.widget.RecyclerViewAtViewPager2;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommentPageBinding3 implements ViewBinding {
  @NonNull
  public final MarketingBoxView adDetailComment;

  @NonNull
  public final RecyclerViewAtViewPager2 list;

  @NonNull
  public final LinearLayout lytComment;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final SmartRefreshLayout refresh;

  public CommentPageBinding3(@NonNull StateLayout rootView, @NonNull MarketingBoxView adDetailComment,
      @NonNull RecyclerViewAtViewPager2 list, @NonNull LinearLayout lytComment,
      @NonNull StateLayout lytState, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.adDetailComment = adDetailComment;
    this.list = list;
    this.lytComment = lytComment;
    this.lytState = lytState;
    this.refresh = refresh;
  }

  @NonNull
  public static CommentPageBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_detail_comment;
      MarketingBoxView adDetailComment = (MarketingBoxView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (adDetailComment == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerViewAtViewPager2 list = (RecyclerViewAtViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_comment;
      LinearLayout lytComment = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytComment == null) {
        break missingId;
      }

      // The root itself is the state layout
      StateLayout lytState = (StateLayout) rootView;

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.txt_input_hit;
      BKTextView txtInputHit = (BKTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtInputHit == null) {
        break missingId;
      }

      // lytState fills both the rootView and the lytState parameters. The cast to StateLayout runs
      // before the refresh lookup, so a root of another type throws ClassCastException even when
      // refresh is also missing.
      return new CommentPageBinding3(lytState, adDetailComment, list, lytComment, lytState,
          refresh);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final StateLayout rootView;

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }
}

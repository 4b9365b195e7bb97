/*
 * Binds a list screen rooted at a LinearLayout: a top button, the main RecyclerView, an app bar, a
 * StateLayout, a top row, a tab RecyclerView and a centered title bar. bind resolves these by id
 * in a fixed order and throws a NullPointerException naming the first id not found. The
 * constructor also copies the main list into two alias fields and the app bar into a third. Code
 * reading those names therefore gets the same view objects as list and lytAppbar.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;

public final class ListScreenBinding4 implements ViewBinding {
  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout lytAppbar;

  @NonNull
  public final StateLayout lytState;

  @NonNull
  public final LinearLayout lytTop;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final CenteredTitleBar toolbar;

  /** The list under the names the block list's scroll listener and scroll-to-top action read. */
  @NonNull
  public final RecyclerView recyclerView, itemList;

  /** The app bar under the name the scroll-to-top action reads (it re-expands it). */
  @NonNull
  public final AppBarLayout searchButton;

  public ListScreenBinding4(@NonNull LinearLayout rootView, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView list,
      @NonNull AppBarLayout lytAppbar, @NonNull StateLayout lytState,
      @NonNull LinearLayout lytTop, @NonNull RecyclerView tabList,
      @NonNull CenteredTitleBar toolbar) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.list = list;
    this.lytAppbar = lytAppbar;
    this.lytState = lytState;
    this.lytTop = lytTop;
    this.tabList = tabList;
    this.toolbar = toolbar;
    // The aliases are assigned from the same references rather than separate views. Scrolling
    // recyclerView or itemList scrolls list, and anything done to searchButton acts on lytAppbar.
    this.recyclerView = list;
    this.itemList = list;
    this.searchButton = lytAppbar;
  }

  @NonNull
  public static ListScreenBinding4 bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out with id set to that view's id for
    // the message.
    missingId: {
      id = R.id.btn_top;
      BKFrameLayout btnTop = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails otherwise
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The root is cast before this lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException once btn_top is found, even if views looked up later are missing. A
      // missing btn_top still yields the NullPointerException first.
      id = R.id.list;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_appbar;
      AppBarLayout lytAppbar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytAppbar == null) {
        break missingId;
      }

      id = R.id.lyt_filter;
      LinearLayout lytFilter = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytFilter == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      id = R.id.lyt_top;
      LinearLayout lytTop = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytTop == null) {
        break missingId;
      }

      id = R.id.tab_list;
      RecyclerView tabList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ListScreenBinding4(rootLayout, btnTop, list, lytAppbar, lytState, lytTop,
          tabList, toolbar);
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

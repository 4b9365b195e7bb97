/*
 * Holds the eleven child views of the vod list screen, whose root is a LinearLayout, and returns
 * that root through getRoot. bind looks each child up by resource id in a fixed order and stops at
 * the first one it cannot find, throwing a NullPointerException that names that id. Once all are
 * found, it casts the root and builds the binding. The constructor only stores references, so a
 * caller that uses it directly must supply the views itself.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;

public final class VodListActivityBinding implements ViewBinding {

  @NonNull
  public final BKFrameLayout btnTop;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final BKFrameLayout tipLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final RecyclerView tabList;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView tipText;

  /**
   * Arguments are stored as given, with no lookup or check.
   */
  public VodListActivityBinding(@NonNull LinearLayout rootView, @NonNull BKFrameLayout btnTop,
      @NonNull RecyclerView recyclerList, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout filterLayout, @NonNull StateLayout stateLayout,
      @NonNull BKFrameLayout tipLayout, @NonNull LinearLayout topLayout,
      @NonNull RecyclerView sortList, @NonNull RecyclerView tabList,
      @NonNull CenteredTitleBar toolbar, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.btnTop = btnTop;
    this.recyclerList = recyclerList;
    this.appBar = appBar;
    this.filterLayout = filterLayout;
    this.stateLayout = stateLayout;
    this.tipLayout = tipLayout;
    this.topLayout = topLayout;
    this.sortList = sortList;
    this.tabList = tabList;
    this.toolbar = toolbar;
    this.tipText = tipText;
  }

  @NonNull
  public static VodListActivityBinding bind(@NonNull View view) {
    @NonNull
    BKFrameLayout btnTop;
    @NonNull
    RecyclerView recyclerList;
    @NonNull
    AppBarLayout appBar;
    @NonNull
    LinearLayout filterLayout;
    @NonNull
    StateLayout stateLayout;
    @NonNull
    BKFrameLayout tipLayout;
    @NonNull
    LinearLayout topLayout;
    @NonNull
    RecyclerView sortList;
    @NonNull
    RecyclerView tabList;
    @NonNull
    CenteredTitleBar toolbar;
    @NonNull
    TextView tipText;
    // Inside the block, id holds the resource currently being looked up, so an early exit reports
    // exactly the missing view.
    int id;
    missingId: {
      id = R.id.btn_top;
      // findChildViewById searches only under the root's children, so the root itself never
      // matches one of these ids.
      btnTop = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (btnTop == null) {
        break missingId;
      }
      // Field names differ from ids in several places: recyclerList comes from list, appBar from
      // lyt_appbar, filterLayout from lyt_filter, stateLayout from lyt_state, tipLayout from
      // lyt_tip, topLayout from lyt_top and tipText from txt_tip.
      id = R.id.list;
      recyclerList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (recyclerList == null) {
        // The order of these checks decides which id the exception reports when several views are
        // missing: the earliest one, starting with btn_top.
        break missingId;
      }
      id = R.id.lyt_appbar;
      appBar = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.lyt_filter;
      filterLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (filterLayout == null) {
        break missingId;
      }
      id = R.id.lyt_state;
      stateLayout = (StateLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (stateLayout == null) {
        break missingId;
      }
      id = R.id.lyt_tip;
      tipLayout = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tipLayout == null) {
        break missingId;
      }
      id = R.id.lyt_top;
      topLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (topLayout == null) {
        break missingId;
      }
      id = R.id.sort_list;
      sortList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (sortList == null) {
        break missingId;
      }
      id = R.id.tab_list;
      tabList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tabList == null) {
        break missingId;
      }
      id = R.id.toolbar;
      toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.txt_tip;
      tipText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (tipText == null) {
        break missingId;
      }

      // A root of any other type fails this cast with a ClassCastException, even after every child
      // was found.
      LinearLayout rootView = (LinearLayout) view;

      return new VodListActivityBinding(rootView, btnTop, recyclerList, appBar, filterLayout,
          stateLayout, tipLayout, topLayout, sortList, tabList, toolbar, tipText);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Set once by the constructor and never replaced; getRoot returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

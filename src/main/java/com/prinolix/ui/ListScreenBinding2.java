/*
 * Holds direct references to the views of a list screen: several RecyclerViews, a marketing box, a
 * top button, an app bar, a search container, state and refresh layouts, a toolbar and a result
 * text. bind looks up each child by id in a fixed order and returns a filled instance only when
 * every lookup succeeds. The first id that is not found stops the search, and its resource name is
 * reported in a NullPointerException. The instance keeps no other state, and getRoot returns the
 * view that was passed to bind.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.c.ui.widget.XuLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListScreenBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final MarketingBoxView marketingBox;

  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final BKFrameLayout topButton;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView languageList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final BKTextView resultText;

  @NonNull
  public final RecyclerView yearList;

  /**
   * Stores each argument as given and does no checks. bind is the path that makes sure none of
   * them is null.
   */
  public ListScreenBinding2(@NonNull View rootView, @NonNull MarketingBoxView marketingBox,
      @NonNull RecyclerView areaList, @NonNull BKFrameLayout topButton,
      @NonNull RecyclerView categoryList, @NonNull RecyclerView languageList,
      @NonNull RecyclerView list, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout searchContainer, @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView sortList,
      @NonNull CenteredTitleBar toolbar, @NonNull BKTextView resultText,
      @NonNull RecyclerView yearList) {
        this.rootView = rootView;
    this.marketingBox = marketingBox;
    this.areaList = areaList;
    this.topButton = topButton;
    this.categoryList = categoryList;
    this.languageList = languageList;
    this.list = list;
    this.appBar = appBar;
    this.searchContainer = searchContainer;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.sortList = sortList;
    this.toolbar = toolbar;
    this.resultText = resultText;
    this.yearList = yearList;
  }

  @NonNull
  public static ListScreenBinding2 bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup skip the return with a single break and land on the
    // error path.
    missingId: {
      id = R.id.ad_channel;
      // The lookup searches the root's descendants for the id. If the id names a view of another
      // type, the cast throws ClassCastException instead of returning null.
      MarketingBoxView marketingBox = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (marketingBox == null) {
        break missingId;
      }

      id = R.id.area_list;
      RecyclerView areaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BKFrameLayout topButton = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      id = R.id.cate_list;
      RecyclerView categoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      // The root view is expected to be a LinearLayout
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.coordinator;
      // This view must be present, as must lyt_banner below, so a layout that lacks either one
      // fails bind.
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.language_list;
      RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_appbar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.lyt_banner;
      XuLinearLayout lytBanner = (XuLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytBanner == null) {
        break missingId;
      }

      id = R.id.lyt_search;
      FrameLayout searchContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_list;
      RecyclerView sortList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (sortList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_result;
      BKTextView resultText = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.year_list;
      RecyclerView yearList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (yearList == null) {
        break missingId;
      }

      // Reached only when every lookup in the block has succeeded. The arguments must follow the
      // constructor's parameter order: several share the RecyclerView type, so swapping two of
      // them would still compile.
      return new ListScreenBinding2(rootView, marketingBox, areaList, topButton,
          categoryList, languageList, list, appBar, searchContainer, stateLayout, refreshLayout,
          sortList, toolbar, resultText, yearList);
    }
    // Example: if the toolbar id is absent, every lookup before it succeeds and id still equals
    // R.id.toolbar. getResourceName then gives that id's full name in the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces at bind time rather than as a null later. The message carries the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

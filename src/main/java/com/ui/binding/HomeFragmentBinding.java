/*
 * Binds a home screen rooted at a CoordinatorLayout, holding image, text and BKLinearLayout views,
 * a SmartRefreshLayout, a RecyclerView, a CenteredTitleBar and an SbMarketingView. bind checks
 * fifteen ids in a fixed order and throws a NullPointerException naming the first absent one. When
 * all are present it keeps the root and eleven of the views in final fields. Several fields take
 * their view from an id with a different stem, so the lookup list in bind shows which id feeds
 * which field.
 */
package com.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKLinearLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final SbMarketingView marketingView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BKLinearLayout moneyLayout;

  @NonNull
  public final BKLinearLayout rechargeLayout;

  @NonNull
  public final BKLinearLayout withdrawLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView nicknameText;

  /**
   * Takes eleven views in the same order as the fields are declared and stores each without
   * checks; only bind ensures they were all found under one root.
   */
  public HomeFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView refreshButton,
      @NonNull SbMarketingView marketingView, @NonNull ShapeableImageView avatarImage,
      @NonNull RecyclerView recyclerView, @NonNull BKLinearLayout moneyLayout,
      @NonNull BKLinearLayout rechargeLayout, @NonNull BKLinearLayout withdrawLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CenteredTitleBar toolbar,
      @NonNull TextView moneyText, @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.marketingView = marketingView;
    this.avatarImage = avatarImage;
    this.recyclerView = recyclerView;
    this.moneyLayout = moneyLayout;
    this.rechargeLayout = rechargeLayout;
    this.withdrawLayout = withdrawLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.moneyText = moneyText;
    this.nicknameText = nicknameText;
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A null from any of the fifteen lookups breaks out with id set to that lookup's id; the block
    // only completes by returning.
    missingId: {
      id = R.id.btn_refresh;
      ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The marketingView field comes from id da_user.
      id = R.id.da_user;
      SbMarketingView marketingView = (SbMarketingView) ViewBindings.findChildViewById(rootView, id);
      if (marketingView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // img_test is required but not kept in any field, so a layout without it makes bind throw.
      id = R.id.img_test;
      ShapeableImageView imgTest = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      // The recyclerView field is filled from id list1.
      id = R.id.list1;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lyt_money;
      BKLinearLayout moneyLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.lyt_recharge;
      BKLinearLayout rechargeLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      // lyt_refresh is checked as a plain LinearLayout and not kept, while the refreshLayout field
      // comes from id refresh below.
      id = R.id.lyt_refresh;
      LinearLayout lytRefresh = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lytRefresh == null) {
        break missingId;
      }

      id = R.id.lyt_withdraw;
      BKLinearLayout withdrawLayout = (BKLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (withdrawLayout == null) {
        break missingId;
      }

      // refresh must be a SmartRefreshLayout; any other view type under this id makes the cast
      // throw ClassCastException rather than break out.
      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // txt_app here and txt_wl later are required like the other ids but not stored.
      id = R.id.txt_app;
      TextView txtApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtApp == null) {
        break missingId;
      }

      id = R.id.txt_money;
      TextView moneyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.txt_wl;
      TextView txtWl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtWl == null) {
        break missingId;
      }

      // The root view must be a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      // The cast to CoordinatorLayout runs after all fifteen children are found, so a root of
      // another type throws ClassCastException only once the child checks have passed.
      return new HomeFragmentBinding(root, refreshButton, marketingView,
          avatarImage, recyclerView, moneyLayout, rechargeLayout, withdrawLayout, refreshLayout,
          toolbar, moneyText, nicknameText);
    }
    // Reports the first missing view by its package:type/entry resource name; btn_refresh is
    // checked first, so it is the one named when every id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout given to bind, typed so callers need no cast.
    return rootView;
  }
}

/*
 * Looks up the views of a collection-management screen by id and holds them in final fields. bind
 * searches for eleven required children in a fixed order. The first one not found ends the labeled
 * block, and bind throws a NullPointerException naming that id's resource. Several views are
 * stored twice under two field names, and both names point at the same objects, so code using
 * either naming reads the same views.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CollectionManageBinding implements ViewBinding {
    /**
     * The view passed to bind; getRoot returns it.
     */
    @NonNull
    private final View rootView;

  /**
   * Same object as checkAll, so a listener set through either name applies to the one box.
   */
  @NonNull
  public final AppCompatCheckBox allCheckBox;

  /** The select-all box under the name the cinema shelf's check listener reads. */
  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final BKTextView deleteButton;

  @NonNull
  public final BKTextView loginButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Held only under this name: the refresh layout, the login button and the two text views have no
   * alias.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView statsText;

  /** The same views under the names the favourite cinemas list reads. */
  @NonNull
  public final StateLayout lytState;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final LinearLayout lytEmpty;
  @NonNull
  public final BKTextView btnDelete;
  @NonNull
  public final LinearLayout lytOp;
  public CollectionManageBinding(@NonNull View rootView, @NonNull AppCompatCheckBox allCheckBox,
      @NonNull BKTextView deleteButton, @NonNull BKTextView loginButton,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyLayout,
      @NonNull LinearLayout operationLayout, @NonNull StateLayout stateLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText,
      @NonNull TextView statsText) {
        // Each alias is assigned from the same parameter as its long-named twin, so a pair can
        // never refer to different views.
        this.rootView = rootView;
    this.lytState = stateLayout;
    this.list = recyclerView;
    this.lytEmpty = emptyLayout;
    this.btnDelete = deleteButton;
    this.lytOp = operationLayout;
    this.allCheckBox = allCheckBox;
    this.checkAll = allCheckBox;
    this.deleteButton = deleteButton;
    this.loginButton = loginButton;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.operationLayout = operationLayout;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
    this.statsText = statsText;
  }

  @NonNull
  public static CollectionManageBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox allCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView deleteButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_login;
      BKTextView loginButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // da_cinema must exist for bind to succeed, but the view is not passed to the constructor or
      // kept in any field.
      id = R.id.da_cinema;
      MarketingBoxView daCinema = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (daCinema == null) {
        break missingId;
      }

      // The list id fills both recyclerView and its alias list.
      id = R.id.list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.lyt_empty;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout operationLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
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

      id = R.id.txt_empty;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.txt_stats;
      TextView statsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      FrameLayout rootLayout = (FrameLayout) rootView;
      return new CollectionManageBinding(rootView, allCheckBox, deleteButton, loginButton, recyclerView,
          emptyLayout, operationLayout, stateLayout, refreshLayout, emptyText, statsText);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

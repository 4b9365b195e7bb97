/*
 * View binding for a manage screen: a select-all checkbox, delete, edit and top buttons, an
 * operation bar, a list, a state layout, a scroll view and a toolbar. bind looks up each id in a
 * fixed order inside a labeled block. The first lookup that returns null breaks out with id still
 * naming that view, and its resource name becomes the NullPointerException message. Five of the
 * views are also exposed under a second field name that refers to the same object.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class VodManageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final AppCompatCheckBox selectAllBox;

  @NonNull
  public final BKTextView deleteButton;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final BKFrameLayout topButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout operationBar;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CenteredTitleBar toolbar;

  /** The same views under the names the downloaded-episode list reads. */
  @NonNull
  public final BKTextView btnDelete;
  @NonNull
  public final TextView btnEdit;
  @NonNull
  public final BKFrameLayout btnTop;
  @NonNull
  public final LinearLayout lytOp;
  @NonNull
  public final StateLayout lytState;

  /**
   * Takes the views already found by bind; the five alias fields are filled from the same
   * arguments.
   */
  public VodManageBinding(@NonNull View rootView, @NonNull AppCompatCheckBox selectAllBox, @NonNull BKTextView deleteButton,
      @NonNull TextView editButton, @NonNull BKFrameLayout topButton,
      @NonNull RecyclerView listView,
      @NonNull LinearLayout operationBar, @NonNull StateLayout stateLayout,
      @NonNull NestedScrollView scrollView, @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
    this.selectAllBox = selectAllBox;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.topButton = topButton;
    this.listView = listView;
    this.operationBar = operationBar;
    this.stateLayout = stateLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    // These aliases hold the same references, so a change made through btnDelete is seen through
    // deleteButton, and likewise for the other four pairs.
    this.btnDelete = deleteButton;
    this.btnEdit = editButton;
    this.btnTop = topButton;
    this.lytOp = operationBar;
    this.lytState = stateLayout;
  }

  @NonNull
  public static VodManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the first one is reported.
      id = R.id.btn_all;
      AppCompatCheckBox selectAllBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectAllBox == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView deleteButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView editButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.btn_top;
      BKFrameLayout topButton = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topButton == null) {
        break missingId;
      }

      // the download box is required in the layout but not kept
      id = R.id.da_download;
      MarketingBoxView downloadButton = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // The list is looked up only after the download box check passes.
      id = R.id.list;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout operationBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (operationBar == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise; the local is
      // not used after it.
      FrameLayout rootLayout = (FrameLayout) rootView;
      return new VodManageBinding(rootView, selectAllBox, deleteButton, editButton,
          topButton, listView, operationBar, stateLayout, scrollView, toolbar);
    }
    // getResourceName turns the id of the first missing view into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to the views of a layout whose root is a FrameLayout: a select-all check
 * box, a delete text view, a RecyclerView, an operations row and a StateLayout. The static bind
 * method looks up each child by id in a fixed order. It stops at the first one that is absent and
 * throws a NullPointerException naming that id. Only when every lookup succeeds does it cast the
 * root and build the binding. The constructor just stores the references, so instances are
 * expected to come from bind.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;

public final class CollectionManageBinding2 implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox btnAll;

  @NonNull
  public final BKTextView btnDelete;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout lytOp;

  @NonNull
  public final StateLayout lytState;

  /**
   * Takes views that are already resolved and does no lookups or null checks of its own, so
   * passing views from another layout is not caught here.
   */
  public CollectionManageBinding2(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox btnAll,
      @NonNull BKTextView btnDelete,
      @NonNull RecyclerView list, @NonNull LinearLayout lytOp,
      @NonNull StateLayout lytState) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnDelete = btnDelete;
    this.list = list;
    this.lytOp = lytOp;
    this.lytState = lytState;
  }

  @NonNull
  public static CollectionManageBinding2 bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the exception below names the first missing view. For example, with btn_all found and
    // btn_delete absent, the message names btn_delete.
    missingId: {
      id = R.id.btn_all;
      AppCompatCheckBox btnAll = (AppCompatCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      BKTextView btnDelete = (BKTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.da_group;
      MarketingBoxView daGroup = (MarketingBoxView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (daGroup == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_op;
      LinearLayout lytOp = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytOp == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout lytState = (StateLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lytState == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast fails otherwise
      FrameLayout rootLayout = (FrameLayout) rootView;
      return new CollectionManageBinding2(rootLayout, btnAll, btnDelete, list, lytOp,
          lytState);
    }
    String missingId = rootView.getResources().getResourceName(id);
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

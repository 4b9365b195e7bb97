/*
 * Holds typed references to the views of the download management screen: a select-all check box,
 * delete, start and stop buttons, the task list, and the operation, state and task layouts. The
 * static bind looks up each view by id under the given root. It builds the binding only when every
 * lookup succeeds, and otherwise throws with the name of the first missing id. Each view is stored
 * twice, once under a descriptive name and once under a short name. getRoot returns the view that
 * was passed to bind.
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
import androidx.viewbinding.ViewBindings;

public final class DownloadManageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final AppCompatCheckBox allCheckBox;

  @NonNull
  public final BKTextView deleteButton;

  @NonNull
  public final BKTextView startButton;

  @NonNull
  public final BKTextView stopButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout opLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final LinearLayout taskLayout;

  /** The same views under the names the download task page reads. */
  @NonNull
  public final AppCompatCheckBox btnAll;
  @NonNull
  public final BKTextView btnDelete;
  @NonNull
  public final BKTextView btnStart;
  @NonNull
  public final BKTextView btnStop;
  @NonNull
  public final RecyclerView rvTask;
  @NonNull
  public final LinearLayout lytOp;
  @NonNull
  public final StateLayout lytState;
  @NonNull
  public final LinearLayout lytTask;

  /**
   * Only the descriptive-name views are parameters, and the short-name fields are filled from
   * them. For example, btnDelete and deleteButton are the same object, so both always refer to one
   * view.
   */
  public DownloadManageBinding(@NonNull View rootView, 
      @NonNull AppCompatCheckBox allCheckBox, @NonNull BKTextView deleteButton,
      @NonNull BKTextView startButton, @NonNull BKTextView stopButton,
      @NonNull RecyclerView listView, @NonNull LinearLayout opLayout,
      @NonNull StateLayout stateLayout, @NonNull LinearLayout taskLayout) {
        this.rootView = rootView;
    this.allCheckBox = allCheckBox;
    this.deleteButton = deleteButton;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.listView = listView;
    this.opLayout = opLayout;
    this.stateLayout = stateLayout;
    this.taskLayout = taskLayout;
    this.btnAll = allCheckBox;
    this.btnDelete = deleteButton;
    this.btnStart = startButton;
    this.btnStop = stopButton;
    this.rvTask = listView;
    this.lytOp = opLayout;
    this.lytState = stateLayout;
    this.lytTask = taskLayout;
  }

  @NonNull
  public static DownloadManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. A full pass returns from inside the block, so the code after it runs only when a view
    // is missing.
    missingId: {
      id = com.solrenix.film.video.R.id.btn_all;
      AppCompatCheckBox allCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (allCheckBox == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.btn_delete;
      BKTextView deleteButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.btn_start;
      BKTextView startButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.btn_stop;
      BKTextView stopButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      // da_download must be present for bind to succeed. It is not passed to the constructor, so
      // the binding has no field for it.
      id = com.solrenix.film.video.R.id.da_download;
      MarketingBoxView d = (MarketingBoxView) ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.list;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.lyt_op;
      LinearLayout opLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (opLayout == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.lyt_task;
      LinearLayout taskLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (taskLayout == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout. Any other root type makes this cast throw
      // ClassCastException before a binding is created.
      FrameLayout rootLayout = (FrameLayout) rootView;
      return new DownloadManageBinding(rootView, allCheckBox, deleteButton,
          startButton, stopButton, listView, opLayout, stateLayout, taskLayout);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // list view is reported by its package-qualified id/list name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

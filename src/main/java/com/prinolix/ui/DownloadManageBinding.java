package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.viewbind.ViewBinding;
import com.viewbind.ViewFinder;

/**
 * View binding over a FrameLayout root holding the select-all, start, stop and delete controls,
 * the list, and the op, state and task layouts. Nine ids must resolve.
 */
public final class DownloadManageBinding implements ViewBinding {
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

  public DownloadManageBinding(
      @NonNull AppCompatCheckBox allCheckBox, @NonNull BKTextView deleteButton,
      @NonNull BKTextView startButton, @NonNull BKTextView stopButton,
      @NonNull RecyclerView listView, @NonNull LinearLayout opLayout,
      @NonNull StateLayout stateLayout, @NonNull LinearLayout taskLayout) {
    this.allCheckBox = allCheckBox;
    this.deleteButton = deleteButton;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.listView = listView;
    this.opLayout = opLayout;
    this.stateLayout = stateLayout;
    this.taskLayout = taskLayout;
  }

  @NonNull
  public static DownloadManageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Lookups run in this order and stop at the first missing id. A view of another type throws
    // ClassCastException at its cast rather than the missing-view error.
    missingId: {
      id = com.solrenix.film.video.R.id.btn_all;
      AppCompatCheckBox allCheckBox = (AppCompatCheckBox) ViewFinder.findViewById(id, rootView);
      if (allCheckBox == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.btn_delete;
      BKTextView deleteButton = (BKTextView) ViewFinder.findViewById(id, rootView);
      if (deleteButton == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.btn_start;
      BKTextView startButton = (BKTextView) ViewFinder.findViewById(id, rootView);
      if (startButton == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.btn_stop;
      BKTextView stopButton = (BKTextView) ViewFinder.findViewById(id, rootView);
      if (stopButton == null) {
        break missingId;
      }

      // da_download has no field here, but a missing one still fails the bind with its id.
      id = com.solrenix.film.video.R.id.da_download;
      MarketingBoxView d = (MarketingBoxView) ViewFinder.findViewById(id, rootView);
      if (d == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.list;
      RecyclerView listView = (RecyclerView) ViewFinder.findViewById(id, rootView);
      if (listView == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.lyt_op;
      LinearLayout opLayout = (LinearLayout) ViewFinder.findViewById(id, rootView);
      if (opLayout == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.lyt_state;
      StateLayout stateLayout = (StateLayout) ViewFinder.findViewById(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      id = com.solrenix.film.video.R.id.lyt_task;
      LinearLayout taskLayout = (LinearLayout) ViewFinder.findViewById(id, rootView);
      if (taskLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all nine views were
      // found.
      FrameLayout rootLayout = (FrameLayout) rootView;
      return new DownloadManageBinding(allCheckBox, deleteButton,
          startButton, stopButton, listView, opLayout, stateLayout, taskLayout);
    }
    // id still holds the id whose lookup returned null. Its resource name ends up in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

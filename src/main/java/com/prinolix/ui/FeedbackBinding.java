/*
 * Binds a screen rooted in a BKLinearLayout. bind looks up eight required child views by resource
 * ID in a fixed order and throws a NullPointerException naming the first ID with no match;
 * otherwise it passes every view to the constructor. The resulting object only stores the
 * references, exposing the children through public final fields and the root through getRoot.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKLinearLayout;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the child views looked up by ID under a {@link BKLinearLayout} root.
 */
public final class FeedbackBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView submitButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  public FeedbackBinding(@NonNull View rootView, @NonNull ImageView closeButton,
      @NonNull ImageView submitButton, @NonNull RecyclerView list,
      @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText contentEdit, @NonNull TextView tipText, @NonNull TextView titleText) {
        this.rootView = rootView;
    this.closeButton = closeButton;
    this.submitButton = submitButton;
    this.list = list;
    this.stateLayout = stateLayout;
    this.refreshLayout = refreshLayout;
    this.contentEdit = contentEdit;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast on assignment, so a view of another class under this ID throws ClassCastException
      // instead of reaching the null check.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      ImageView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.lyt_state;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a BKLinearLayout.
      BKLinearLayout rootView2 = (BKLinearLayout) rootView;

      // The root cast above runs only after all eight children are found, so a missing child is
      // reported before any error about the root's type.
      return new FeedbackBinding(rootView, closeButton, submitButton, list,
          stateLayout, refreshLayout, contentEdit, tipText, titleText);
    }
    // Reached only through a break. Example: if btn_close exists but btn_submit does not, id still
    // holds R.id.btn_submit, and getResourceName gives its package:id/btn_submit form for the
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

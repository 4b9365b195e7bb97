/*
 * Looks up the retry button inside a FrameLayout root and keeps both, so callers reach the button
 * through retryButton and the root through getRoot. bind needs the layout's root view: a missing
 * btn_retry child ends in a NullPointerException that names the resource, and a root of another
 * type fails the cast.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.solrenix.film.video.R;

public final class ButtonRetryBinding implements ViewBinding {

  @NonNull
  public final AppCompatButton retryButton;

  public ButtonRetryBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton retryButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ButtonRetryBinding bind(@NonNull View view) {
    @NonNull
    AppCompatButton retryButton;
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the
    // resource that failed.
    missingId: {
      id = R.id.btn_retry;
      retryButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
      if (retryButton == null) {
        break missingId;
      }

      FrameLayout retry = (FrameLayout) view;

      return new ButtonRetryBinding(retry, retryButton);
    }
    String missingId = view.getResources().getResourceName(id);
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

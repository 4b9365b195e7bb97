package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.solrenix.film.video.R;

/**
 * View binding that holds the single retry button.
 */
public final class ButtonRetryBinding implements com.MtD.zf3 {

  @NonNull
  public final AppCompatButton retryButton;

  public ButtonRetryBinding(@NonNull AppCompatButton retryButton) {
    this.retryButton = retryButton;
  }

  @NonNull
  public static ButtonRetryBinding bind(@NonNull View view) {
    @NonNull
    AppCompatButton retryButton;
    int id;
    // If btn_retry is missing, the exception names it.
    missingId: {
      id = R.id.btn_retry;
      retryButton = (AppCompatButton) com.MtD.AQA.zf3(id, view);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      FrameLayout retry = (FrameLayout) view;

      return new ButtonRetryBinding(retryButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

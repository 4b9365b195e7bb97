/*
 * Holds a LinearLayout root and the BKTextView found under txt_input_hit, built by bind only after
 * that child is found.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.solrenix.film.video.R;

public final class InputHitBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BKTextView inputHitText;

  public InputHitBinding(@NonNull LinearLayout rootView, @NonNull BKTextView inputHitText) {
    this.rootView = rootView;
    this.inputHitText = inputHitText;
  }

  @NonNull
  public static InputHitBinding bind(@NonNull View rootView) {
    int id;
    // If txt_input_hit is absent, the break skips the return and the lines below throw
    // NullPointerException naming that id; a root that is not a LinearLayout fails the cast
    // instead.
    missingId: {
      id = R.id.txt_input_hit;
      BKTextView inputHitText = (BKTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (inputHitText == null) {
        break missingId;
      }

      return new InputHitBinding((LinearLayout) rootView, inputHitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}

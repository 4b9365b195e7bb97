/*
 * Binds a code-entry screen rooted at a LinearLayout, with a title bar, a countdown label, a phone
 * label and a SeparatedEditText input. bind looks up seven ids in order and throws a
 * NullPointerException naming the first one absent. Otherwise it passes six of the views to the
 * constructor, which stores them under field names that differ from its parameter names.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.app.lib.separatededittext.SeparatedEditText;
import com.c.ui.tv.CamelTextView;
import com.solrenix.film.sb.R;

public final class CountdownInputBinding implements ViewBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final TextView txtCountdown;

  @NonNull
  public final SeparatedEditText txtInput;

  @NonNull
  public final CamelTextView phoneText;

  @NonNull
  public final CamelTextView txtTip;

  /**
   * Parameters map to fields as confirmText to btnConfirm, countdownText to txtCountdown,
   * inputField to txtInput and tipText to txtTip; titleBar and phoneText keep their names.
   */
  public CountdownInputBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull CenteredTitleBar titleBar, @NonNull TextView countdownText,
      @NonNull SeparatedEditText inputField, @NonNull CamelTextView phoneText,
      @NonNull CamelTextView tipText) {
    this.rootView = rootView;
    this.btnConfirm = confirmText;
    this.titleBar = titleBar;
    this.txtCountdown = countdownText;
    this.txtInput = inputField;
    this.phoneText = phoneText;
    this.txtTip = tipText;
  }

  @NonNull
  public static CountdownInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Each failed lookup leaves id on the view it was looking for and breaks here, so with both
    // txt_phone and txt_title missing the message names txt_phone.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The title bar is found under the id toolbar and must be a CenteredTitleBar, or the cast
      // throws ClassCastException instead of breaking out.
      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView countdownText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.txt_input;
      SeparatedEditText inputField = (SeparatedEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      CamelTextView phoneText = (CamelTextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      CamelTextView tipText = (CamelTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // txt_title is checked but not passed on; it is still required for bind to succeed.
      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      return new CountdownInputBinding(root, confirmText, titleBar,
          countdownText, inputField, phoneText, tipText);
    }
    // Only reached through a break, so id holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

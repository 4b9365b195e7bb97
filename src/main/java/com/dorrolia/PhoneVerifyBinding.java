/*
 * Holds a phone verification form's confirm and send buttons and its code, phone and zone inputs
 * under a LinearLayout root. bind also requires a txt_free TextView to exist but keeps no field
 * for it. It throws a NullPointerException naming the first id it cannot find.
 */
package com.dorrolia;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

public final class PhoneVerifyBinding implements ViewBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView sendButton;

  /** The send button, under the name LoginPhoneEnableButton reads. */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final AutoCompleteTextView zoneInput;

  public PhoneVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView sendButton,
      @NonNull TextInputEditText codeInput, @NonNull TextInputEditText phoneInput,
      @NonNull AutoCompleteTextView zoneInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.sendButton = sendButton;
    // btnSend and sendButton refer to the same view, so a listener or state set through either
    // name applies to both.
    this.btnSend = sendButton;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.zoneInput = zoneInput;
  }

  @NonNull
  public static PhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order; the fourth, txt_free, only checks that the view is present.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView sendButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.txt_zone;
      AutoCompleteTextView zoneInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (zoneInput == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;
      return new PhoneVerifyBinding(rootLayout, confirmButton, sendButton, codeInput, phoneInput, zoneInput);
    }
    // Reached only after a break, with id left at the lookup that returned null; for example, a
    // missing txt_phone is reported after txt_free was found.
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

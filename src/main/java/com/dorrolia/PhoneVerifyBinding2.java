/*
 * Holds typed references to a phone verification screen: cancel, confirm and send buttons, a
 * toolbar, a code input, a phone input and a zone field that offers completions. bind searches
 * beneath the root for each id in a fixed order and builds the binding only when all seven are
 * found. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * first missing id. The constructor stores the views unchecked, and getRoot returns the view given
 * to bind.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class PhoneVerifyBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final BKTextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * An AutoCompleteTextView, so the zone can be typed or picked from an adapter's suggestions once
   * an adapter is set.
   */
  @NonNull
  public final AutoCompleteTextView zoneInput;

  public PhoneVerifyBinding2(@NonNull View rootView, @NonNull BKTextView cancelButton,
                             @NonNull TextView confirmButton, @NonNull TextView sendButton,
                             @NonNull CenteredTitleBar toolbar, @NonNull TextInputEditText codeInput,
                             @NonNull TextInputEditText phoneInput, @NonNull AutoCompleteTextView zoneInput) {
        this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
    this.codeInput = codeInput;
    this.phoneInput = phoneInput;
    this.zoneInput = zoneInput;
  }

  @NonNull
  public static PhoneVerifyBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Breaking out skips the return; id still holds the lookup that failed, which the throw below
    // turns into a name.
    missingId: {
      id = R.id.btn_cancel;
      BKTextView cancelButton = (BKTextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView sendButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_send);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.txt_code);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextInputEditText phoneInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.txt_phone);
      if (phoneInput == null) {
        break missingId;
      }

      // txt_zone is checked last, so it is named only when every other view is present.
      id = R.id.txt_zone;
      // If txt_zone resolves to a view that is not an AutoCompleteTextView, the cast throws
      // ClassCastException before the null check.
      AutoCompleteTextView zoneInput = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.txt_zone);
      if (zoneInput == null) {
        break missingId;
      }

      return new PhoneVerifyBinding2(rootView, cancelButton, confirmButton,
              sendButton, toolbar, codeInput, phoneInput, zoneInput);
    }
    // getResourceName returns the id as package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to an email verification screen: cancel, confirm and send buttons, a
 * toolbar, and inputs for the code and the email address. bind looks each one up by id beneath the
 * root in a fixed order and throws a NullPointerException naming the first id it cannot find. The
 * constructor only stores what bind found. The send button is stored in two fields that point at
 * one view.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;
import androidx.viewbinding.ViewBindings;

public final class EmailVerifyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final BKTextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView sendButton;

  /** sendButton under its view id's name, as the bind-email and forget screens' send-button callbacks read it. */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final CenteredTitleBar toolbar;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputEditText emailInput;

  public EmailVerifyBinding(@NonNull View rootView, @NonNull BKTextView cancelButton,
                             @NonNull TextView confirmButton, @NonNull TextView sendButton,
                             @NonNull CenteredTitleBar toolbar, @NonNull TextInputEditText codeInput,
                             @NonNull TextInputEditText emailInput) {
        this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.sendButton = sendButton;
    // Both sendButton and btnSend receive the same view, so a click listener or text set through
    // either field affects one button, and the last listener set through either one replaces the
    // earlier.
    this.btnSend = sendButton;
    this.toolbar = toolbar;
    this.codeInput = codeInput;
    this.emailInput = emailInput;
  }

  @NonNull
  public static EmailVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, where id names
    // the lookup that failed.
    missingId: {
      id = R.id.btn_cancel;
      // A btn_cancel view that is not a BKTextView fails the cast with ClassCastException rather
      // than reaching the null check.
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

      id = R.id.txt_email;
      TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.txt_email);
      if (emailInput == null) {
        break missingId;
      }

      return new EmailVerifyBinding(rootView, cancelButton, confirmButton, sendButton,
              toolbar, codeInput, emailInput);
    }
    // getResourceName yields the package:type/entry form of the id; for example, the name ends in
    // id/txt_code when the code input is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

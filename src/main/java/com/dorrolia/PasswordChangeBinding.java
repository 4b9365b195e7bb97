/*
 * Holds the eight views of a password-change form under a LinearLayout root: cancel, confirm and
 * send buttons, inputs for the code, the new password and its confirmation, a title bar and a tip
 * text. bind looks the ids up one after another and passes the eight views to the constructor. It
 * throws a NullPointerException naming the first id whose lookup returned null.
 */
package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

public final class PasswordChangeBinding implements ViewBinding {
  @NonNull
  public final BKTextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final TextInputEditText pwdConfirmInput;

  @NonNull
  public final TextInputEditText pwdNewInput;

  @NonNull
  public final CenteredTitleBar titleBar;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextView tipText;

  /**
   * Arguments are positional, with two TextView and three TextInputEditText parameters side by
   * side, so a swapped pair still compiles but binds the wrong view. bind passes them in its
   * lookup order.
   */
  public PasswordChangeBinding(@NonNull LinearLayout rootView, @NonNull BKTextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView sendButton, @NonNull TextInputEditText pwdConfirmInput,
      @NonNull TextInputEditText pwdNewInput, @NonNull CenteredTitleBar titleBar,
      @NonNull TextInputEditText codeInput, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.sendButton = sendButton;
    this.pwdConfirmInput = pwdConfirmInput;
    this.pwdNewInput = pwdNewInput;
    this.titleBar = titleBar;
    this.codeInput = codeInput;
    this.tipText = tipText;
  }

  @NonNull
  public static PasswordChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup also casts, so a view found under the id but of another class throws
    // ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.btn_cancel;
      BKTextView cancelButton = (BKTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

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

      id = R.id.pwd_confirm;
      TextInputEditText pwdConfirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmInput == null) {
        break missingId;
      }

      id = R.id.pwd_new;
      TextInputEditText pwdNewInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pwdNewInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextInputEditText codeInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.txt_tip;
      TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;
      return new PasswordChangeBinding(rootLayout, cancelButton, confirmButton, sendButton, pwdConfirmInput, pwdNewInput, titleBar, codeInput, tipText);
    }
    // id still holds the failed lookup. For example, a missing R.id.txt_code stops bind at the
    // seventh lookup, so txt_tip is never checked and txt_code is named.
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

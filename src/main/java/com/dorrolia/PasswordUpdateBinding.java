/*
 * Holds a password-update form's cancel and confirm buttons, inputs for the old, new and confirmed
 * password, and a title bar under a LinearLayout root. bind finds the six ids in order and builds
 * the binding, or throws a NullPointerException naming the first missing one.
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

public final class PasswordUpdateBinding implements ViewBinding {
  @NonNull
  public final BKTextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextInputEditText pwdConfirmInput;

  @NonNull
  public final TextInputEditText pwdNewInput;

  @NonNull
  public final TextInputEditText pwdOldInput;

  @NonNull
  public final CenteredTitleBar titleBar;

  /**
   * The parameter order differs from the field order: confirmButton comes before cancelButton, and
   * titleBar before the three inputs. Callers have to follow this signature, as bind does.
   */
  public PasswordUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull BKTextView cancelButton,
      @NonNull CenteredTitleBar titleBar, @NonNull TextInputEditText pwdConfirmInput,
      @NonNull TextInputEditText pwdNewInput, @NonNull TextInputEditText pwdOldInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.pwdConfirmInput = pwdConfirmInput;
    this.pwdNewInput = pwdNewInput;
    this.pwdOldInput = pwdOldInput;
    this.titleBar = titleBar;
  }

  @NonNull
  public static PasswordUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing. For example, with both
    // pwd_old and toolbar absent, pwd_old is checked first and named.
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

      id = R.id.pwd_old;
      TextInputEditText pwdOldInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (pwdOldInput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CenteredTitleBar titleBar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new PasswordUpdateBinding(rootLayout, confirmButton, cancelButton, titleBar, pwdConfirmInput, pwdNewInput, pwdOldInput);
    }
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

/*
 * Holds a registration form's confirm and register buttons and its account and password inputs
 * under a LinearLayout root. bind finds five ids in order, including txt_free, which it requires
 * but does not keep. It throws a NullPointerException naming the first id not found.
 */
package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

public final class RegisterBinding implements ViewBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextInputEditText accountInput;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * confirmButton and registerButton share a type, as do the two inputs, so swapping either pair
   * compiles but binds the wrong view; bind passes them in lookup order.
   */
  public RegisterBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton, @NonNull TextView registerButton,
      @NonNull TextInputEditText accountInput, @NonNull TextInputEditText passwordInput) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.registerButton = registerButton;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
  }

  @NonNull
  public static RegisterBinding bind(@NonNull View rootView) {
    int id;
    // For example, with txt_account absent, bind stops at the third lookup and reports that id
    // without checking txt_free or txt_pwd.
    missingId: {
      id = R.id.btn_confirm;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.btn_reg;
      TextView registerButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.txt_account;
      TextInputEditText accountInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.txt_free;
      TextView txtFree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFree == null) {
        break missingId;
      }

      id = R.id.txt_pwd;
      TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, after all five
      // lookups succeeded.
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new RegisterBinding(rootLayout, confirmButton, registerButton, accountInput, passwordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final LinearLayout rootView;

  /**
   * Returns the LinearLayout passed at construction, which is the view the caller adds to its
   * parent or window.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

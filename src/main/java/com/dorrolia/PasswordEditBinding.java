/*
 * Holds the change-password form's views, found by id under a LinearLayout root. bind looks them
 * up in a fixed order and throws naming the first id it cannot find; the public constructor takes
 * views already found. Field names differ from ids: titleBar is toolbar, cancelButton btn_cancel,
 * sendButton btn_confirm, and the three inputs pwd_old, pwd_new and pwd_confirm.
 */
package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

/**
 * The change-password-by-account form (activity_mod_pwd): title bar, the old, new and confirmed
 * password inputs, the cancel button and the confirm button (sendButton, the one a request turns off).
 */
public final class PasswordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final CenteredTitleBar titleBar;
  @NonNull
  public final BKTextView cancelButton;
  @NonNull
  public final TextView sendButton;
  @NonNull
  public final TextInputEditText pwdOldInput;
  @NonNull
  public final TextInputEditText pwdNewInput;
  @NonNull
  public final TextInputEditText pwdConfirmInput;

  public PasswordEditBinding(@NonNull LinearLayout rootView, @NonNull CenteredTitleBar titleBar,
      @NonNull BKTextView cancelButton, @NonNull TextView sendButton, @NonNull TextInputEditText pwdOldInput,
      @NonNull TextInputEditText pwdNewInput, @NonNull TextInputEditText pwdConfirmInput) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.pwdOldInput = pwdOldInput;
    this.pwdNewInput = pwdNewInput;
    this.pwdConfirmInput = pwdConfirmInput;
  }

  @NonNull
  public static PasswordEditBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so the error after a break names the view that was absent.
    int id;
    // Each null lookup leaves the block at once, and later ids are not searched: with btn_cancel
    // absent, the message names btn_cancel even if pwd_new is absent too.
    missingId: {
      id = R.id.toolbar;
      // The type is inferred from the variable, so a view of another type under this id throws
      // ClassCastException here.
      CenteredTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) break missingId;
      id = R.id.btn_cancel;
      BKTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) break missingId;
      id = R.id.btn_confirm;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) break missingId;
      id = R.id.pwd_old;
      TextInputEditText pwdOldInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdOldInput == null) break missingId;
      id = R.id.pwd_new;
      TextInputEditText pwdNewInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdNewInput == null) break missingId;
      id = R.id.pwd_confirm;
      TextInputEditText pwdConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmInput == null) break missingId;
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PasswordEditBinding((LinearLayout) rootView, titleBar, cancelButton, sendButton, pwdOldInput,
          pwdNewInput, pwdConfirmInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout given to bind or the constructor.
    return rootView;
  }
}

/*
 * Binds a password-entry panel whose root is a BKLinearLayout, keeping only a CamelTextView and a
 * SeparatedEditText. bind checks four ids in order and throws a NullPointerException naming the
 * first absent one. Otherwise it builds the binding from the root and those two views.
 */
package com.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKLinearLayout;
import com.app.lib.separatededittext.SeparatedEditText;
import com.c.ui.tv.CamelTextView;
import com.solrenix.film.sb.R;

public final class PasswordInputBinding implements ViewBinding {
  @NonNull
  public final CamelTextView txtForget;

  @NonNull
  public final SeparatedEditText txtInput;

  /**
   * Stores forgetText as txtForget and inputField as txtInput, with no checks of its own.
   */
  public PasswordInputBinding(@NonNull BKLinearLayout rootView, @NonNull CamelTextView forgetText,
      @NonNull SeparatedEditText inputField) {
    this.rootView = rootView;
    this.txtForget = forgetText;
    this.txtInput = inputField;
  }

  @NonNull
  public static PasswordInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // txt_desc is checked first and txt_title last; neither is kept, but both must exist for bind
    // to return.
    missingId: {
      id = R.id.txt_desc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_forget;
      CamelTextView forgetText = (CamelTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetText == null) {
        break missingId;
      }

      id = R.id.txt_input;
      SeparatedEditText inputField = (SeparatedEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root view must be a BKLinearLayout.
      BKLinearLayout root = (BKLinearLayout) rootView;
      // Reached only after all four lookups succeed; the cast above throws ClassCastException if
      // the root is not a BKLinearLayout.
      return new PasswordInputBinding(root, forgetText, inputField);
    }
    // id still holds the view whose lookup failed, so the message names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  private final BKLinearLayout rootView;

  @Override
  @NonNull
  public BKLinearLayout getRoot() {
    return rootView;
  }
}

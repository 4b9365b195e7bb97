/*
 * Holds typed references to the views of a code-entry dialog layout: a cancel button, a confirm
 * button and a text field for the code. The caller obtains the dialog's root view first and passes
 * it to bind, which searches under it for each required child. If every child is found, bind wraps
 * them in a new instance; if any is absent, it throws. getRoot returns the same root view that
 * bind received. The title view is required to be present but is not stored in a field.
 */
package com.jalnenor;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKButton;
import com.lihang.ShadowLayout;
import androidx.viewbinding.ViewBindings;
import com.quateria.k23.R;

public final class CodeInputDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final BKButton btnCancel;

  @NonNull
  public final BKButton btnConfirm;

  @NonNull
  public final EditText inputCode;

  public CodeInputDialogBinding(@NonNull View rootView, @NonNull BKButton btnCancel, @NonNull BKButton btnConfirm,
      @NonNull EditText inputCode) {
        this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputCode = inputCode;
  }

  @NonNull
  public static CodeInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id still
    // holding the view it was seeking; execution only reaches the code after the block through a
    // break.
    missingId: {
      id = R.id.btn_cancel;
      BKButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BKButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = ViewBindings.findChildViewById(rootView, R.id.input_code);
      if (inputCode == null) {
        break missingId;
      }

      // The cast requires the root to be a ShadowLayout; any other type throws ClassCastException
      // here, before the title lookup runs.
      ShadowLayout root = (ShadowLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      return new CodeInputDialogBinding(rootView, btnCancel, btnConfirm, inputCode);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

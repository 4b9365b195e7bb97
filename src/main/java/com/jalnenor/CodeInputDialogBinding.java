package com.jalnenor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKButton;
import com.lihang.ShadowLayout;
import com.viewbinding.ViewBinding;
import com.viewbinding.ViewFinder;
import com.quateria.k23.R;

/**
 * Binds the code input dialog's two buttons and its text field; none is null once bind returns.
 */
public final class CodeInputDialogBinding implements ViewBinding {
  @NonNull
  public final BKButton btnCancel;

  @NonNull
  public final BKButton btnConfirm;

  @NonNull
  public final EditText inputCode;

  public CodeInputDialogBinding(@NonNull BKButton btnCancel, @NonNull BKButton btnConfirm,
      @NonNull EditText inputCode) {
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputCode = inputCode;
  }

  @NonNull
  public static CodeInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      BKButton btnCancel = ViewFinder.findChildViewById(R.id.btn_cancel, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BKButton btnConfirm = ViewFinder.findChildViewById(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_code;
      EditText inputCode = ViewFinder.findChildViewById(R.id.input_code, rootView);
      if (inputCode == null) {
        break missingId;
      }

      // The root cast runs before the txt_title lookup, so a wrong root type throws
      // ClassCastException even when txt_title is also absent.
      ShadowLayout root = (ShadowLayout) rootView;

      // txt_title must exist though it is not stored.
      id = R.id.txt_title;
      TextView txtTitle = ViewFinder.findChildViewById(R.id.txt_title, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      return new CodeInputDialogBinding(btnCancel, btnConfirm, inputCode);
    }
    // Only reached via break; names the first view, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

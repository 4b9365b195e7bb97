/*
 * Holds typed references to the three text views of a dialog that offers scan, code and cancel
 * choices. bind searches the given root view for each required child in a fixed order. It throws
 * on the first one that is absent; otherwise it builds an instance from the found views. The title
 * view must exist, but only the three buttons are kept as fields.
 */
package com.jalnenor;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import androidx.viewbinding.ViewBindings;
import com.quateria.k23.R;

public final class CodeScanDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnScan;

  public CodeScanDialogBinding(@NonNull View rootView, @NonNull TextView btnCancel, @NonNull TextView btnCode,
      @NonNull TextView btnScan) {
        this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnScan = btnScan;
  }

  @NonNull
  public static CodeScanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    // Each break leaves id set to the lookup that failed, so the error path below reports that
    // view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, R.id.btn_code);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = ViewBindings.findChildViewById(rootView, R.id.btn_scan);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a BKLinearLayout; this cast runs only after all four lookups have
      // succeeded, so a wrong root type surfaces as ClassCastException rather than as a
      // missing-view error.
      BKLinearLayout root = (BKLinearLayout) rootView;

      return new CodeScanDialogBinding(rootView, btnCancel, btnCode, btnScan);
    }
    // Resolves the failed id to its resource name, of the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

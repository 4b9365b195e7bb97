package com.jalnenor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKLinearLayout;
import com.viewbinding.ViewBinding;
import com.viewbinding.ViewFinder;
import com.quateria.k23.R;

/**
 * Holds the scan dialog's three buttons; instances come from bind, which checks every required
 * view before building one.
 */
public final class CodeScanDialogBinding implements ViewBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnScan;

  public CodeScanDialogBinding(@NonNull TextView btnCancel, @NonNull TextView btnCode,
      @NonNull TextView btnScan) {
    this.btnCancel = btnCancel;
    this.btnCode = btnCode;
    this.btnScan = btnScan;
  }

  @NonNull
  public static CodeScanDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewFinder.findChildViewById(R.id.btn_cancel, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = ViewFinder.findChildViewById(R.id.btn_code, rootView);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      TextView btnScan = ViewFinder.findChildViewById(R.id.btn_scan, rootView);
      if (btnScan == null) {
        break missingId;
      }

      // txt_title is not kept, but a layout without it still fails to bind.
      id = R.id.txt_title;
      TextView txtTitle = ViewFinder.findChildViewById(R.id.txt_title, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a BKLinearLayout; any other root type throws ClassCastException here,
      // after all lookups succeed.
      BKLinearLayout root = (BKLinearLayout) rootView;

      return new CodeScanDialogBinding(btnCancel, btnCode, btnScan);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

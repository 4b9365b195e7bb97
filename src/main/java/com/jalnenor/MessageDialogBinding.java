package com.jalnenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKButton;
import com.viewbinding.ViewBinding;
import com.viewbinding.ViewFinder;
import com.quateria.k23.R;

/**
 * Binding for a message dialog with a title, a message, a close icon and a confirm button.
 */
public final class MessageDialogBinding implements ViewBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BKButton btnConfirm;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public MessageDialogBinding(@NonNull ImageView btnClose, @NonNull BKButton btnConfirm,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    missingId: {
      // The first null stops the remaining lookups, so only one missing id is ever reported.
      id = R.id.btn_close;
      ImageView btnClose = ViewFinder.findChildViewById(R.id.btn_close, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BKButton btnConfirm = ViewFinder.findChildViewById(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewFinder.findChildViewById(R.id.txt_message, rootView);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewFinder.findChildViewById(R.id.txt_title, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException rather than the missing-view
      // exception.
      LinearLayout root = (LinearLayout) rootView;

      return new MessageDialogBinding(btnClose, btnConfirm, txtMessage, txtTitle);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a message dialog: a close icon, a confirm button, a
 * message text and a title. bind looks each one up under the supplied root view and throws if any
 * is absent. Otherwise it builds an instance holding all four views, together with the root.
 * Unlike the other dialog bindings shown, every view that is checked is also stored.
 */
package com.jalnenor;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKButton;
import androidx.viewbinding.ViewBindings;
import com.quateria.k23.R;

public final class MessageDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final BKButton btnConfirm;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public MessageDialogBinding(@NonNull View rootView, @NonNull ImageView btnClose, @NonNull BKButton btnConfirm,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
        this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static MessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    // The labeled block exits early on the first missing view with id naming it; only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      BKButton btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, R.id.txt_message);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException even
      // when all children were found.
      LinearLayout root = (LinearLayout) rootView;

      return new MessageDialogBinding(rootView, btnClose, btnConfirm, txtMessage, txtTitle);
    }
    // The message carries the resource name of the first missing view. Views checked later in the
    // order are not reported, because the search stops at the first one that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same root view that bind or the constructor received.
        return rootView;
    }
}

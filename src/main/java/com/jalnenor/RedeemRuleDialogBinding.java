/*
 * Holds typed references to the views of a dialog that shows redeem and rule choices with a
 * confirm action. bind looks up five children under the given root view, in the order confirm,
 * redeem, rule, description, title. It throws on the first one that is missing. When all are found
 * it builds an instance holding four of them. The description view is required to be present but
 * is not stored.
 */
package com.jalnenor;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import androidx.viewbinding.ViewBindings;
import com.quateria.k23.R;

public final class RedeemRuleDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

  @NonNull
  public final BKTextView btnConfirm;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView txtTitle;

  public RedeemRuleDialogBinding(@NonNull View rootView, @NonNull BKTextView btnConfirm,
      @NonNull TextView btnRedeem, @NonNull TextView btnRule, @NonNull TextView txtTitle) {
        this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnRedeem = btnRedeem;
    this.btnRule = btnRule;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RedeemRuleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    // Before each lookup, id is set to the view being sought, so a break from this block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.btn_confirm;
      BKTextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      TextView btnRedeem = ViewBindings.findChildViewById(rootView, R.id.btn_redeem);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = ViewBindings.findChildViewById(rootView, R.id.btn_rule);
      if (btnRule == null) {
        break missingId;
      }

      // txt_desc must be present for binding to succeed, even though the instance does not keep a
      // reference to it.
      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, R.id.txt_desc);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise ClassCastException is thrown after all the
      // lookups have passed.
      LinearLayout root = (LinearLayout) rootView;

      return new RedeemRuleDialogBinding(rootView, btnConfirm, btnRedeem, btnRule, txtTitle);
    }
    // The resource name of the first missing id, of the form package:id/entry, becomes the text of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

package com.jalnenor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.viewbinding.ViewBinding;
import com.viewbinding.ViewFinder;
import com.quateria.k23.R;

/**
 * Binding for the redeem rule dialog; txtTitle is stored, while txt_desc is only checked for
 * presence.
 */
public final class RedeemRuleDialogBinding implements ViewBinding {
  @NonNull
  public final BKTextView btnConfirm;

  @NonNull
  public final TextView btnRedeem;

  @NonNull
  public final TextView btnRule;

  @NonNull
  public final TextView txtTitle;

  public RedeemRuleDialogBinding(@NonNull BKTextView btnConfirm,
      @NonNull TextView btnRedeem, @NonNull TextView btnRule, @NonNull TextView txtTitle) {
    this.btnConfirm = btnConfirm;
    this.btnRedeem = btnRedeem;
    this.btnRule = btnRule;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RedeemRuleDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure reports the missing view.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      BKTextView btnConfirm = ViewFinder.findChildViewById(R.id.btn_confirm, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_redeem;
      TextView btnRedeem = ViewFinder.findChildViewById(R.id.btn_redeem, rootView);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.btn_rule;
      TextView btnRule = ViewFinder.findChildViewById(R.id.btn_rule, rootView);
      if (btnRule == null) {
        break missingId;
      }

      // txt_desc is required for binding to succeed, yet the constructor never receives it.
      id = R.id.txt_desc;
      TextView txtDesc = ViewFinder.findChildViewById(R.id.txt_desc, rootView);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewFinder.findChildViewById(R.id.txt_title, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout; the cast happens only after
      // all five lookups succeed.
      LinearLayout root = (LinearLayout) rootView;

      return new RedeemRuleDialogBinding(btnConfirm, btnRedeem, btnRule, txtTitle);
    }
    // Lookup order decides which id is reported: with btn_redeem and txt_desc both absent,
    // btn_redeem is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.solrenix.film.sb.R;
import com.viewbinding.LayoutBinding;
import com.viewbinding.ViewFinder;

/**
 * View lookup for the bank card form. Thirteen views are required, but only six are kept as
 * fields.
 */
public final class BankCardFormBinding implements LayoutBinding {
    @NonNull
    public final BKTextView btnClear;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final EditText edBankName;

    @NonNull
    public final EditText edCardName;

    @NonNull
    public final EditText edCardNum;

    @NonNull
    public final TextView txtTip;

    /**
     * Arguments must follow the field order. The three EditTexts share a type, so swapping them
     * would compile but mix up the bank, name and number inputs.
     */
    public BankCardFormBinding(@NonNull BKTextView btnClear, @NonNull TextView btnConfirm,
            @NonNull EditText edBankName, @NonNull EditText edCardName, @NonNull EditText edCardNum,
            @NonNull TextView txtTip) {
        this.btnClear = btnClear;
        this.btnConfirm = btnConfirm;
        this.edBankName = edBankName;
        this.edCardName = edCardName;
        this.edCardNum = edCardNum;
        this.txtTip = txtTip;
    }

    @NonNull
    public static BankCardFormBinding bind(@NonNull View view) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int id;
        // Each lookup breaks out of this block on null; reaching the end means every required view
        // was found.
        missingId: {
            id = R.id.btn_clear;
            BKTextView btnClear = (BKTextView) ViewFinder.findChildViewById(id, view);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewFinder.findChildViewById(id, view);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ed_bankName;
            EditText edBankName = (EditText) ViewFinder.findChildViewById(id, view);
            if (edBankName == null) {
                break missingId;
            }

            id = R.id.ed_cardName;
            EditText edCardName = (EditText) ViewFinder.findChildViewById(id, view);
            if (edCardName == null) {
                break missingId;
            }

            id = R.id.ed_cardNum;
            EditText edCardNum = (EditText) ViewFinder.findChildViewById(id, view);
            if (edCardNum == null) {
                break missingId;
            }

            // The lyt_ and txt_ label views below must still exist or bind throws, even though the
            // binding does not keep them.
            id = R.id.lyt_bankName;
            LinearLayout lytBankName = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (lytBankName == null) {
                break missingId;
            }

            id = R.id.lyt_cardName;
            LinearLayout lytCardName = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (lytCardName == null) {
                break missingId;
            }

            id = R.id.lyt_cardNum;
            LinearLayout lytCardNum = (LinearLayout) ViewFinder.findChildViewById(id, view);
            if (lytCardNum == null) {
                break missingId;
            }

            id = R.id.txt_bankName;
            TextView txtBankName = (TextView) ViewFinder.findChildViewById(id, view);
            if (txtBankName == null) {
                break missingId;
            }

            id = R.id.txt_cardName;
            TextView txtCardName = (TextView) ViewFinder.findChildViewById(id, view);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txt_cardNum;
            TextView txtCardNum = (TextView) ViewFinder.findChildViewById(id, view);
            if (txtCardNum == null) {
                break missingId;
            }

            id = R.id.txt_help;
            TextView txtHelp = (TextView) ViewFinder.findChildViewById(id, view);
            if (txtHelp == null) {
                break missingId;
            }

            // This is the last lookup. The order of lookups decides which id is reported when
            // several are missing.
            id = R.id.txt_tip;
            TextView txtTip = (TextView) ViewFinder.findChildViewById(id, view);
            if (txtTip == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout rootView = (LinearLayout) view;
            return new BankCardFormBinding(btnClear, btnConfirm, edBankName,
                    edCardName, edCardNum, txtTip);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

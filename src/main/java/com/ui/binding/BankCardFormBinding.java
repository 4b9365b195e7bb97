/*
 * Binds a bank-card form layout, whose root must be a LinearLayout, to typed view fields. The
 * static bind looks up thirteen child views by id in a fixed order. It keeps six of them in public
 * final fields and returns a new instance wrapping the given root. Lookup stops at the first id it
 * cannot find, and that id's resource name goes into a NullPointerException, so an instance is
 * only ever built with every required view in place. The constructor just stores its arguments,
 * and getRoot returns the view that was passed to bind.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class BankCardFormBinding implements ViewBinding {
    /**
     * The exact view handed to bind. bind checks that it is a LinearLayout but stores it under the
     * plain View type, and getRoot returns it.
     */
    @NonNull
    private final View rootView;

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
     * Stores the references as given, with no lookup and no null check. A caller that skips bind
     * must pass views from the same inflated layout, in this parameter order, itself.
     */
    public BankCardFormBinding(@NonNull View rootView, @NonNull BKTextView btnClear, @NonNull TextView btnConfirm,
            @NonNull EditText edBankName, @NonNull EditText edCardName, @NonNull EditText edCardNum,
            @NonNull TextView txtTip) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.btnConfirm = btnConfirm;
        this.edBankName = edBankName;
        this.edCardName = edCardName;
        this.edCardNum = edCardNum;
        this.txtTip = txtTip;
    }

    @NonNull
    public static BankCardFormBinding bind(@NonNull View view) {
        int id;
        // Each step writes its id into id before searching, so a break out of this labelled block
        // leaves id naming exactly the view that was missing. For example, if ed_cardName is
        // absent, id equals R.id.ed_cardName and the later lookups never run.
        missingId: {
            id = R.id.btn_clear;
            BKTextView btnClear = (BKTextView) ViewBindings.findChildViewById(view, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.ed_bankName;
            EditText edBankName = (EditText) ViewBindings.findChildViewById(view, id);
            if (edBankName == null) {
                break missingId;
            }

            id = R.id.ed_cardName;
            EditText edCardName = (EditText) ViewBindings.findChildViewById(view, id);
            if (edCardName == null) {
                break missingId;
            }

            id = R.id.ed_cardNum;
            EditText edCardNum = (EditText) ViewBindings.findChildViewById(view, id);
            if (edCardNum == null) {
                break missingId;
            }

            // The three lyt_ layouts and the four label texts below are only checked for presence.
            // A missing one aborts the bind, yet none of them is passed to the constructor.
            id = R.id.lyt_bankName;
            LinearLayout lytBankName = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (lytBankName == null) {
                break missingId;
            }

            id = R.id.lyt_cardName;
            LinearLayout lytCardName = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (lytCardName == null) {
                break missingId;
            }

            id = R.id.lyt_cardNum;
            LinearLayout lytCardNum = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (lytCardNum == null) {
                break missingId;
            }

            id = R.id.txt_bankName;
            TextView txtBankName = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtBankName == null) {
                break missingId;
            }

            id = R.id.txt_cardName;
            TextView txtCardName = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtCardName == null) {
                break missingId;
            }

            id = R.id.txt_cardNum;
            TextView txtCardNum = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtCardNum == null) {
                break missingId;
            }

            id = R.id.txt_help;
            TextView txtHelp = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtHelp == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView txtTip = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtTip == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout rootView = (LinearLayout) view;
            // Reached only when all thirteen lookups succeeded. The cast just above throws
            // ClassCastException before this point if the root is not a LinearLayout, and the
            // uncast View is what gets stored.
            return new BankCardFormBinding(view, btnClear, btnConfirm, edBankName,
                    edCardName, edCardNum, txtTip);
        }
        // getResourceName yields the package:id/name form. A missing txt_tip, for example, gives a
        // message ending in :id/txt_tip, which points straight at the layout entry.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    @Override
    public View getRoot() {
        // Always the root given to bind, never one of the child views.
        return rootView;
    }
}

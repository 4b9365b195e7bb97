/*
 * Ties an account screen layout, whose root must be a LinearLayout, to fourteen typed views, among
 * them a title bar, a RecyclerView, an image and several text views. The static bind searches the
 * given root for eighteen ids in a fixed order. It stops at the first one that is missing and
 * reports that id's resource name in a NullPointerException. On success it builds an instance from
 * the fourteen views it keeps. Four of the looked-up text views must be present for the bind to
 * succeed but are not stored. getRoot returns the root that bind received.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.tv.CamelTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class CashAccountBinding implements ViewBinding {
    /**
     * The view handed to bind, kept under the plain View type even though bind casts it to
     * LinearLayout first.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BKTextView btnAsk;

    @NonNull
    public final TextView btnHistory;

    @NonNull
    public final ShapeableImageView imgTest;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final CamelTextView txtAccount;

    @NonNull
    public final TextView txtCashDesc;

    @NonNull
    public final TextView txtCashVal;

    @NonNull
    public final TextView txtFeeDesc;

    @NonNull
    public final TextView txtFeeVal;

    @NonNull
    public final TextView txtMoney;

    @NonNull
    public final CamelTextView txtNumber;

    @NonNull
    public final CamelTextView txtUsername;

    @NonNull
    public final CamelTextView txtWay;

    /**
     * Only assigns, with no checks. Many parameters share the TextView or CamelTextView type, so
     * swapping two of them still compiles but binds the wrong view to a field; keep the order in
     * step with bind.
     */
    public CashAccountBinding(@NonNull View rootView, @NonNull BKTextView btnAsk, @NonNull TextView btnHistory,
            @NonNull ShapeableImageView imgTest, @NonNull RecyclerView list, @NonNull CenteredTitleBar toolbar,
            @NonNull CamelTextView txtAccount, @NonNull TextView txtCashDesc, @NonNull TextView txtCashVal,
            @NonNull TextView txtFeeDesc, @NonNull TextView txtFeeVal, @NonNull TextView txtMoney,
            @NonNull CamelTextView txtNumber, @NonNull CamelTextView txtUsername,
            @NonNull CamelTextView txtWay) {
        this.rootView = rootView;
        this.btnAsk = btnAsk;
        this.btnHistory = btnHistory;
        this.imgTest = imgTest;
        this.list = list;
        this.toolbar = toolbar;
        this.txtAccount = txtAccount;
        this.txtCashDesc = txtCashDesc;
        this.txtCashVal = txtCashVal;
        this.txtFeeDesc = txtFeeDesc;
        this.txtFeeVal = txtFeeVal;
        this.txtMoney = txtMoney;
        this.txtNumber = txtNumber;
        this.txtUsername = txtUsername;
        this.txtWay = txtWay;
    }

    @NonNull
    public static CashAccountBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so when a lookup returns null and the block is left, id
        // still names that missing view. For example, if txt_fee_val is absent, the exception
        // names txt_fee_val and txt_money onward are never searched.
        missingId: {
            id = R.id.btn_ask;
            BKTextView btnAsk = (BKTextView) ViewBindings.findChildViewById(view, id);
            if (btnAsk == null) {
                break missingId;
            }

            id = R.id.btn_history;
            TextView btnHistory = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnHistory == null) {
                break missingId;
            }

            // The field name comes from the img_test id as it stands; the view must be a
            // ShapeableImageView or the cast fails.
            id = R.id.img_test;
            ShapeableImageView imgTest = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (imgTest == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_account;
            CamelTextView txtAccount = (CamelTextView) ViewBindings.findChildViewById(view, id);
            if (txtAccount == null) {
                break missingId;
            }

            // txt_cash is required but not kept: if it is missing the bind fails here, although no
            // field holds it. txt_fee, txt_phone and txt_process below behave the same way.
            id = R.id.txt_cash;
            TextView txtCash = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtCash == null) {
                break missingId;
            }

            id = R.id.txt_cash_desc;
            TextView txtCashDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtCashDesc == null) {
                break missingId;
            }

            id = R.id.txt_cash_val;
            TextView txtCashVal = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtCashVal == null) {
                break missingId;
            }

            id = R.id.txt_fee;
            TextView txtFee = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtFee == null) {
                break missingId;
            }

            id = R.id.txt_fee_desc;
            TextView txtFeeDesc = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtFeeDesc == null) {
                break missingId;
            }

            id = R.id.txt_fee_val;
            TextView txtFeeVal = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtFeeVal == null) {
                break missingId;
            }

            id = R.id.txt_money;
            TextView txtMoney = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtMoney == null) {
                break missingId;
            }

            id = R.id.txt_number;
            CamelTextView txtNumber = (CamelTextView) ViewBindings.findChildViewById(view, id);
            if (txtNumber == null) {
                break missingId;
            }

            // txt_phone is looked up as a CamelTextView, so a plain TextView under this id would
            // fail the cast even though the result is discarded.
            id = R.id.txt_phone;
            CamelTextView txtPhone = (CamelTextView) ViewBindings.findChildViewById(view, id);
            if (txtPhone == null) {
                break missingId;
            }

            id = R.id.txt_process;
            TextView txtProcess = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtProcess == null) {
                break missingId;
            }

            id = R.id.txt_username;
            CamelTextView txtUsername = (CamelTextView) ViewBindings.findChildViewById(view, id);
            if (txtUsername == null) {
                break missingId;
            }

            // This is the last of the eighteen checks. Only when all of them pass does control
            // reach the root cast and construction below.
            id = R.id.txt_way;
            CamelTextView txtWay = (CamelTextView) ViewBindings.findChildViewById(view, id);
            if (txtWay == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout rootView = (LinearLayout) view;
            // Passes the original View, not the cast local, as the root. The fourteen kept views
            // follow in constructor order, and the four presence-only views are dropped here.
            return new CashAccountBinding(view, btnAsk, btnHistory, imgTest, list,
                    toolbar, txtAccount, txtCashDesc, txtCashVal, txtFeeDesc, txtFeeVal, txtMoney,
                    txtNumber, txtUsername, txtWay);
        }
        // The message uses the package:id/name form from getResourceName, naming the first id in
        // lookup order that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    @Override
    public View getRoot() {
        // The same object that was given to bind.
        return rootView;
    }
}

/*
 * Holds the views of a withdrawal confirmation screen whose LinearLayout root shows account, user
 * name, method, cash, fee and money rows, plus a confirm button and a title bar. bind looks
 * seventeen child ids up in a fixed order, keeps twelve of them, and builds the binding only if
 * all exist. The first missing id is reported in a NullPointerException. Several field names
 * differ from the constructor parameters that fill them, so follow the constructor body, not the
 * names, when tracing which view a field holds.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;

public final class WithdrawConfirmBinding implements ViewBinding {
    /**
     * Filled from the constructor parameter confirmButton, which bind finds under
     * R.id.btn_confirm.
     */
    @NonNull
    public final TextView btnConfirm;

    /**
     * Filled from usernameLayout, found under R.id.lyt_username; that view must be a
     * ConstraintLayout or the cast in bind fails.
     */
    @NonNull
    public final ConstraintLayout lytUsername;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView accountValueText;

    /**
     * Filled from cashDescText, which bind finds under R.id.txt_cash_desc.
     */
    @NonNull
    public final TextView txtCashDesc;

    @NonNull
    public final TextView cashValueText;

    @NonNull
    public final TextView feeDescText;

    @NonNull
    public final TextView feeValueText;

    @NonNull
    public final TextView moneyValueText;

    @NonNull
    public final TextView usernameValueText;

    @NonNull
    public final TextView wayValueText;

    /**
     * Arguments are positional and ten of them are TextViews, so reordering two still compiles but
     * stores the wrong views. The call at the end of bind must list them in this order.
     */
    public WithdrawConfirmBinding(@NonNull LinearLayout rootView, 
            @NonNull TextView confirmButton,
            @NonNull ConstraintLayout usernameLayout,
            @NonNull CenteredTitleBar toolbar,
            @NonNull TextView accountText,
            @NonNull TextView accountValueText,
            @NonNull TextView cashDescText,
            @NonNull TextView cashValueText,
            @NonNull TextView feeDescText,
            @NonNull TextView feeValueText,
            @NonNull TextView moneyValueText,
            @NonNull TextView usernameValueText,
            @NonNull TextView wayValueText
    ) {
        this.rootView = rootView;
        this.btnConfirm = confirmButton;
        this.lytUsername = usernameLayout;
        this.toolbar = toolbar;
        this.accountText = accountText;
        this.accountValueText = accountValueText;
        this.txtCashDesc = cashDescText;
        this.cashValueText = cashValueText;
        this.feeDescText = feeDescText;
        this.feeValueText = feeValueText;
        this.moneyValueText = moneyValueText;
        this.usernameValueText = usernameValueText;
        this.wayValueText = wayValueText;
    }

    @NonNull
    public static WithdrawConfirmBinding bind(@NonNull View view) {
        // Tracks the id being looked up; after a break it is the only record of which view was
        // missing.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            TextView confirmButton = (TextView) ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.lyt_username;
            ConstraintLayout usernameLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (usernameLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.txt_account;
            // Unlike txt_cash, txt_fee, txt_money, txt_username and txt_way, which are only
            // checked, txt_account is kept as a field next to txt_account_val.
            TextView accountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (accountText == null) {
                break missingId;
            }
            id = R.id.txt_account_val;
            TextView accountValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (accountValueText == null) {
                break missingId;
            }
            // labels below are required by the layout but not kept
            id = R.id.txt_cash;
            // Of the lookups that follow, only txt_cash, txt_fee, txt_money, txt_username and
            // txt_way are discarded; the _desc and _val views are stored.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txt_cash_desc;
            TextView cashDescText = (TextView) ViewBindings.findChildViewById(view, id);
            if (cashDescText == null) {
                break missingId;
            }
            id = R.id.txt_cash_val;
            TextView cashValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (cashValueText == null) {
                break missingId;
            }
            id = R.id.txt_fee;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txt_fee_desc;
            TextView feeDescText = (TextView) ViewBindings.findChildViewById(view, id);
            if (feeDescText == null) {
                break missingId;
            }
            id = R.id.txt_fee_val;
            TextView feeValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (feeValueText == null) {
                break missingId;
            }
            id = R.id.txt_money;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txt_money_val;
            TextView moneyValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (moneyValueText == null) {
                break missingId;
            }
            id = R.id.txt_username;
            // Example: if every view through txt_money_val exists but txt_username is absent, id
            // is R.id.txt_username at the break and the exception names it. txt_username_val,
            // txt_way and txt_way_val are never searched.
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txt_username_val;
            TextView usernameValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (usernameValueText == null) {
                break missingId;
            }
            id = R.id.txt_way;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.txt_way_val;
            TextView wayValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (wayValueText == null) {
                break missingId;
            }
            // The root is only cast, never looked up, so a root that is not a LinearLayout throws
            // ClassCastException.
            LinearLayout root = (LinearLayout) view;
            return new WithdrawConfirmBinding(root, confirmButton, usernameLayout, toolbar, accountText,
                    accountValueText, cashDescText, cashValueText, feeDescText, feeValueText,
                    moneyValueText, usernameValueText, wayValueText);
        }
        // Reached only through a break; the message joins a fixed prefix with the full resource
        // name of the missing id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that was passed to bind.
        return rootView;
    }
}

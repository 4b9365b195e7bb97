/*
 * View binding for a withdraw screen. bind finds sixteen required child views under the given
 * root, in a fixed order, and hands fifteen of them to the constructor along with the root. The
 * first lookup that returns null leaves the labeled block, and the id recorded just before it
 * becomes a resource name in a NullPointerException. The instance only stores references, and
 * getRoot returns the view that was passed to bind.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.c.ui.tv.CamelTextView;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class WithdrawBinding implements ViewBinding {
    /**
     * The view bind received; getRoot hands it out unchanged.
     */
    @NonNull
    private final View rootView;

    /**
     * btnAll and btnHelp are typed BKTextView, so bind's casts fail with ClassCastException if the
     * layout uses another class for them.
     */
    @NonNull
    public final BKTextView btnAll;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final BKTextView btnHelp;
    @NonNull
    public final TextView btnHistory;
    @NonNull
    public final EditText inputMoney;
    @NonNull
    public final LinearLayout feeLayout;
    @NonNull
    public final CenteredTitleBar toolbar;
    /**
     * balanceText and cashText are typed CamelTextView, and the same cast rule applies to them.
     */
    @NonNull
    public final CamelTextView balanceText;
    @NonNull
    public final TextView cardText;
    @NonNull
    public final CamelTextView cashText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView feeText;
    @NonNull
    public final TextView feeDescText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView totalText;
    public WithdrawBinding(@NonNull View rootView, @NonNull BKTextView btnAll, @NonNull TextView btnConfirm
        , @NonNull BKTextView btnHelp, @NonNull TextView btnHistory, @NonNull EditText inputMoney
        , @NonNull LinearLayout feeLayout, @NonNull CenteredTitleBar toolbar
        , @NonNull CamelTextView balanceText, @NonNull TextView cardText
        , @NonNull CamelTextView cashText, @NonNull TextView descText, @NonNull TextView feeText
        , @NonNull TextView feeDescText, @NonNull TextView tipText, @NonNull TextView totalText
    ) {
        this.rootView = rootView;
        this.btnAll = btnAll;
        this.btnConfirm = btnConfirm;
        this.btnHelp = btnHelp;
        this.btnHistory = btnHistory;
        this.inputMoney = inputMoney;
        this.feeLayout = feeLayout;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
        this.cardText = cardText;
        this.cashText = cashText;
        this.descText = descText;
        this.feeText = feeText;
        this.feeDescText = feeDescText;
        this.tipText = tipText;
        this.totalText = totalText;
    }
    @NonNull
    public static WithdrawBinding bind(@NonNull View view) {
        int id;
        missingId: {
            // Each step sets id before searching, so the break below reports exactly the id whose
            // lookup came back null.
            id = R.id.btn_all;
            BKTextView btnAll = (BKTextView) ViewBindings.findChildViewById(view, id);
            if (btnAll == null) {
                break missingId;
            }
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.btn_help;
            BKTextView btnHelp = (BKTextView) ViewBindings.findChildViewById(view, id);
            if (btnHelp == null) {
                break missingId;
            }
            id = R.id.btn_history;
            TextView btnHistory = (TextView) ViewBindings.findChildViewById(view, id);
            if (btnHistory == null) {
                break missingId;
            }
            id = R.id.input_money;
            EditText inputMoney = (EditText) ViewBindings.findChildViewById(view, id);
            if (inputMoney == null) {
                break missingId;
            }
            id = R.id.lyt_all;
            LinearLayout stateHolder = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (stateHolder == null) {
                break missingId;
            }
            // feeLayout is searched after lyt_all, so when both are missing the error names
            // lyt_all.
            id = R.id.lyt_fee;
            LinearLayout feeLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (feeLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The lookups continue in a fixed order and the first missing view wins; for example,
            // if txt_balance and txt_total are both absent, the message names txt_balance.
            id = R.id.txt_balance;
            CamelTextView balanceText = (CamelTextView) ViewBindings.findChildViewById(view, id);
            if (balanceText == null) {
                break missingId;
            }
            id = R.id.txt_card;
            TextView cardText = (TextView) ViewBindings.findChildViewById(view, id);
            if (cardText == null) {
                break missingId;
            }
            id = R.id.txt_cash;
            CamelTextView cashText = (CamelTextView) ViewBindings.findChildViewById(view, id);
            if (cashText == null) {
                break missingId;
            }
            id = R.id.txt_desc;
            TextView descText = (TextView) ViewBindings.findChildViewById(view, id);
            if (descText == null) {
                break missingId;
            }
            id = R.id.txt_fee;
            TextView feeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (feeText == null) {
                break missingId;
            }
            id = R.id.txt_fee_desc;
            TextView feeDescText = (TextView) ViewBindings.findChildViewById(view, id);
            if (feeDescText == null) {
                break missingId;
            }
            id = R.id.txt_tip;
            TextView tipText = (TextView) ViewBindings.findChildViewById(view, id);
            if (tipText == null) {
                break missingId;
            }
            id = R.id.txt_total;
            TextView totalText = (TextView) ViewBindings.findChildViewById(view, id);
            if (totalText == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException before
            // construction; the stored root is the original view.
            LinearLayout rootView = (LinearLayout) view;
            // Argument order must match the constructor's parameter order, because several
            // arguments share the TextView type and a swap among them would still compile.
            return new WithdrawBinding(view, btnAll, btnConfirm, btnHelp, btnHistory, inputMoney, feeLayout, toolbar, balanceText, cardText, cashText, descText, feeText, feeDescText, tipText, totalText);
        }
        // Runs only after a break; the message carries the full resource name of the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

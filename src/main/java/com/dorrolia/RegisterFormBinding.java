/*
 * Binds the views of a registration form rooted in a LinearLayout, covering two buttons, a title
 * bar and three text inputs for account, password and repeated password. bind finds each required
 * child in turn, stops at the first missing id and throws with its resource name. Otherwise it
 * casts the root and calls the constructor. The confirm view is stored under two field names, so
 * code that expects either name reaches one button.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

public final class RegisterFormBinding implements ViewBinding {

    // views
    @NonNull
    public final TextView confirmButton;
    /** The confirm button again, under the name RegEnableButton reads. */
    public final TextView button;

    /**
     * regButton holds btn_reg, a separate view from the confirm button.
     */
    public final @NonNull TextView regButton;
    public final @NonNull CenteredTitleBar toolbar;
    public final @NonNull TextInputEditText accountInput;
    public final @NonNull TextInputEditText pwdInput;
    public final @NonNull TextInputEditText pwdConfirmInput;

    public RegisterFormBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
                               @NonNull TextView btnReg, @NonNull CenteredTitleBar toolbar,
                               @NonNull TextInputEditText txtAccount, @NonNull TextInputEditText txtPwd,
                               @NonNull TextInputEditText txtPwd2) {
        this.rootView = rootView;
        this.confirmButton = btnConfirm;
        // button and confirmButton point to one object, so a change to enabled state or text
        // through one is visible through the other.
        this.button = btnConfirm;
        this.regButton = btnReg;
        this.toolbar = toolbar;
        this.accountInput = txtAccount;
        this.pwdInput = txtPwd;
        this.pwdConfirmInput = txtPwd2;
    }

    @NonNull
    public static RegisterFormBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so after a break it names the view that was not
        // found; for example, a layout lacking txt_pwd2 fails after five successful lookups and
        // the message names txt_pwd2.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_reg;
            TextView btnReg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnReg == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_account;
            TextInputEditText txtAccount = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtAccount == null) {
                break missingId;
            }

            id = R.id.txt_pwd;
            TextInputEditText txtPwd = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtPwd == null) {
                break missingId;
            }

            id = R.id.txt_pwd2;
            TextInputEditText txtPwd2 = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtPwd2 == null) {
                break missingId;
            }

            // The cast happens only after all six children exist; a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            LinearLayout root = (LinearLayout) rootView;
            return new RegisterFormBinding(root, btnConfirm, btnReg, toolbar,
                    txtAccount, txtPwd, txtPwd2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R$id;

/**
 * Holds the views of the registration form: confirm and register buttons, title bar, and account,
 * password and password-confirmation inputs.
 */
public final class RegisterFormBinding implements com.MtD.zf3 {

    // views
    @NonNull
    public final TextView confirmButton;

    public final @NonNull TextView regButton;
    public final @NonNull CenteredTitleBar toolbar;
    public final @NonNull TextInputEditText accountInput;
    public final @NonNull TextInputEditText pwdInput;
    /**
     * Filled from txt_pwd2, the second password field.
     */
    public final @NonNull TextInputEditText pwdConfirmInput;

    /**
     * txtAccount, txtPwd and txtPwd2 share one type, so a swapped argument compiles silently and
     * mixes up the inputs.
     */
    public RegisterFormBinding(@NonNull TextView btnConfirm,
                               @NonNull TextView btnReg, @NonNull CenteredTitleBar toolbar,
                               @NonNull TextInputEditText txtAccount, @NonNull TextInputEditText txtPwd,
                               @NonNull TextInputEditText txtPwd2) {
        this.confirmButton = btnConfirm;
        this.regButton = btnReg;
        this.toolbar = toolbar;
        this.accountInput = txtAccount;
        this.pwdInput = txtPwd;
        this.pwdConfirmInput = txtPwd2;
    }

    @NonNull
    public static RegisterFormBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order, and id keeps the last one tried. The error names the first
        // missing view, even if later ones are also absent.
        missingId: {
            id = R$id.btn_confirm;
            TextView btnConfirm = (TextView) com.MtD.AQA.zf3(id, rootView);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R$id.btn_reg;
            TextView btnReg = (TextView) com.MtD.AQA.zf3(id, rootView);
            if (btnReg == null) {
                break missingId;
            }

            id = R$id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) com.MtD.AQA.zf3(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R$id.txt_account;
            TextInputEditText txtAccount = (TextInputEditText) com.MtD.AQA.zf3(id, rootView);
            if (txtAccount == null) {
                break missingId;
            }

            id = R$id.txt_pwd;
            TextInputEditText txtPwd = (TextInputEditText) com.MtD.AQA.zf3(id, rootView);
            if (txtPwd == null) {
                break missingId;
            }

            id = R$id.txt_pwd2;
            TextInputEditText txtPwd2 = (TextInputEditText) com.MtD.AQA.zf3(id, rootView);
            if (txtPwd2 == null) {
                break missingId;
            }

            // The root must be a LinearLayout. Any other type throws ClassCastException instead of
            // the missing-view error.
            LinearLayout root = (LinearLayout) rootView;
            return new RegisterFormBinding(btnConfirm, btnReg, toolbar,
                    txtAccount, txtPwd, txtPwd2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Each required view that is absent ends here as a NullPointerException with its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

package com.dorrolia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.viewbind.ViewBinding;
import com.viewbind.ViewFinder;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

/**
 * View binding for a layout whose root is a LinearLayout; bind looks up each required child once.
 */
public final class AccountPwdBinding implements ViewBinding {
    @NonNull
    public final BKTextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextInputEditText pwdConfirm;
    @NonNull
    public final TextInputEditText pwdNew;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextInputEditText txtAccount;

    /**
     * Parameters start with btnConfirm, then btnCancel, which differs from the field order, so
     * arguments must be passed carefully.
     */
    public AccountPwdBinding(@NonNull TextView btnConfirm, @NonNull BKTextView btnCancel, @NonNull CenteredTitleBar titleBar, @NonNull TextInputEditText pwdConfirm, @NonNull TextInputEditText pwdNew, @NonNull TextInputEditText txtAccount) {
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.pwdConfirm = pwdConfirm;
        this.pwdNew = pwdNew;
        this.titleBar = titleBar;
        this.txtAccount = txtAccount;
    }

    @NonNull
    public static AccountPwdBinding bind(@NonNull View view) {
        String resourceName;
        // id always holds the last id looked up, so when a lookup fails the exception names
        // exactly that view.
        int id = R.id.btn_cancel;
        BKTextView btnCancel = (BKTextView)ViewFinder.findChildViewById(id, view);
        // Lookups run in alphabetical id order, so the alphabetically first missing view is the
        // one reported.
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView)ViewFinder.findChildViewById(id, view);
            if (btnConfirm != null) {
                id = R.id.pwd_confirm;
                TextInputEditText pwdConfirm = (TextInputEditText)ViewFinder.findChildViewById(id, view);
                if (pwdConfirm != null) {
                    id = R.id.pwd_new;
                    TextInputEditText pwdNew = (TextInputEditText)ViewFinder.findChildViewById(id, view);
                    if (pwdNew != null) {
                        id = R.id.toolbar;
                        CenteredTitleBar titleBar = (CenteredTitleBar)ViewFinder.findChildViewById(id, view);
                        if (titleBar != null) {
                            id = R.id.txt_account;
                            TextInputEditText txtAccount = (TextInputEditText)ViewFinder.findChildViewById(id, view);
                            if (txtAccount != null) {
                                // Throws ClassCastException if the root is not a LinearLayout.
                                LinearLayout root = (LinearLayout)view;
                                return new AccountPwdBinding(btnConfirm, btnCancel, titleBar, pwdConfirm, pwdNew, txtAccount);
                            }
                        }
                    }
                }
            }
        }

        resourceName = view.getResources().getResourceName(id);
        // A missing child never yields a partial binding; it raises NullPointerException with the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Binds six required child views of a layout whose root must be a LinearLayout. bind looks each
 * one up by ID in a fixed order. It either returns a binding that holds them all or throws naming
 * the first ID it could not find. The root is kept privately and returned by getRoot.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKTextView;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

public final class AccountPwdBinding implements ViewBinding {
    @NonNull
    private final View rootView;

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
     * The parameter order differs from the field order, with btnConfirm before btnCancel.
     * pwdConfirm, pwdNew and txtAccount share one type, so a swapped argument still compiles;
     * match the parameter list exactly.
     */
    public AccountPwdBinding(@NonNull View rootView, @NonNull TextView btnConfirm, @NonNull BKTextView btnCancel, @NonNull CenteredTitleBar titleBar, @NonNull TextInputEditText pwdConfirm, @NonNull TextInputEditText pwdNew, @NonNull TextInputEditText txtAccount) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.pwdConfirm = pwdConfirm;
        this.pwdNew = pwdNew;
        this.titleBar = titleBar;
        this.txtAccount = txtAccount;
    }

    @NonNull
    public static AccountPwdBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when one returns null it still holds that view's
        // ID for the message below.
        String resourceName;
        int id = R.id.btn_cancel;
        // findChildViewById searches beneath the given view, not the view itself, and returns null
        // when nothing has the ID.
        BKTextView btnCancel = (BKTextView)ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView)ViewBindings.findChildViewById(view, id);
            if (btnConfirm != null) {
                id = R.id.pwd_confirm;
                TextInputEditText pwdConfirm = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                if (pwdConfirm != null) {
                    id = R.id.pwd_new;
                    TextInputEditText pwdNew = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                    if (pwdNew != null) {
                        // titleBar is filled from the toolbar ID; no separate title-bar ID is
                        // used.
                        id = R.id.toolbar;
                        CenteredTitleBar titleBar = (CenteredTitleBar)ViewBindings.findChildViewById(view, id);
                        if (titleBar != null) {
                            id = R.id.txt_account;
                            TextInputEditText txtAccount = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                            if (txtAccount != null) {
                                // The root must be a LinearLayout. Any other root type makes this
                                // cast throw ClassCastException before a binding is built.
                                LinearLayout root = (LinearLayout)view;
                                return new AccountPwdBinding(view, btnConfirm, btnCancel, titleBar, pwdConfirm, pwdNew, txtAccount);
                            }
                        }
                    }
                }
            }
        }

        resourceName = view.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException carrying the full resource name, for
        // example one ending in id/pwd_new when that lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

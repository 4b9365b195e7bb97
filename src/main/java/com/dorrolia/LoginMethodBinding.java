/*
 * Gives typed access to a login-method screen whose root is a LinearLayout, holding three tab
 * containers and a title bar. bind looks up each child by id in a set order and throws a
 * NullPointerException naming the first id not found. Only when all four exist does it cast the
 * root and build the binding. The fields are filled once in the constructor and never change.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.solrenix.film.user.R;

public final class LoginMethodBinding implements ViewBinding {

    public final @NonNull BKFrameLayout emailTab;
    @NonNull
    public final BKFrameLayout phoneTab;
    @NonNull
    public final BKFrameLayout pwdTab;
    public final @NonNull CenteredTitleBar toolbar;

    /**
     * The constructor does no checking, so callers other than bind must supply non-null views
     * themselves because every field is marked NonNull.
     */
    public LoginMethodBinding(@NonNull LinearLayout rootView, @NonNull BKFrameLayout btnEmail,
                              @NonNull BKFrameLayout btnPhone, @NonNull BKFrameLayout btnPwd,
                              @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.emailTab = btnEmail;
        this.phoneTab = btnPhone;
        this.pwdTab = btnPwd;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LoginMethodBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lyt_email;
            BKFrameLayout btnEmail = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.lyt_phone;
            BKFrameLayout btnPhone = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnPhone == null) {
                break missingId;
            }

            id = R.id.lyt_pwd;
            BKFrameLayout btnPwd = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnPwd == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            LinearLayout root = (LinearLayout) rootView;
            return new LoginMethodBinding(root, btnEmail, btnPhone, btnPwd,
                    toolbar);
        }
        // getResourceName turns the last id tried into its full resource name for the message; for
        // example, a missing lyt_pwd is reported after lyt_email and lyt_phone were found.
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

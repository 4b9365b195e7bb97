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
 * View binding for a layout whose root is a LinearLayout, with eight required children.
 */
public final class VerifyCodeBinding implements ViewBinding {
    @NonNull
    public final BKTextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView btnSend;
    @NonNull
    public final TextInputEditText pwdConfirm;
    @NonNull
    public final TextInputEditText pwdNew;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextInputEditText txtCode;
    @NonNull
    public final TextView txtTip;

    /**
     * Parameters follow the field order, unlike the password binding's constructor.
     */
    public VerifyCodeBinding(@NonNull BKTextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView btnSend, @NonNull TextInputEditText pwdConfirm, @NonNull TextInputEditText pwdNew, @NonNull CenteredTitleBar titleBar, @NonNull TextInputEditText txtCode, @NonNull TextView txtTip) {
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.btnSend = btnSend;
        this.pwdConfirm = pwdConfirm;
        this.pwdNew = pwdNew;
        this.titleBar = titleBar;
        this.txtCode = txtCode;
        this.txtTip = txtTip;
    }

    @NonNull
    public static VerifyCodeBinding bind(@NonNull View view) {
        String resourceName;
        // id always tracks the view being looked up, so a failure reports that view's name.
        int id = R.id.btn_cancel;
        BKTextView btnCancel = (BKTextView)ViewFinder.findChildViewById(id, view);
        // Lookups run in alphabetical id order, so the alphabetically first missing view is the
        // one reported.
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView)ViewFinder.findChildViewById(id, view);
            if (btnConfirm != null) {
                id = R.id.btn_send;
                TextView btnSend = (TextView)ViewFinder.findChildViewById(id, view);
                if (btnSend != null) {
                    id = R.id.pwd_confirm;
                    TextInputEditText pwdConfirm = (TextInputEditText)ViewFinder.findChildViewById(id, view);
                    if (pwdConfirm != null) {
                        id = R.id.pwd_new;
                        TextInputEditText pwdNew = (TextInputEditText)ViewFinder.findChildViewById(id, view);
                        if (pwdNew != null) {
                            id = R.id.toolbar;
                            CenteredTitleBar titleBar = (CenteredTitleBar)ViewFinder.findChildViewById(id, view);
                            if (titleBar != null) {
                                id = R.id.txt_code;
                                TextInputEditText txtCode = (TextInputEditText)ViewFinder.findChildViewById(id, view);
                                if (txtCode != null) {
                                    id = R.id.txt_tip;
                                    TextView txtTip = (TextView)ViewFinder.findChildViewById(id, view);
                                    if (txtTip != null) {
                                        // Throws ClassCastException if the root is not a
                                        // LinearLayout.
                                        LinearLayout root = (LinearLayout)view;
                                        return new VerifyCodeBinding(btnCancel, btnConfirm, btnSend, pwdConfirm, pwdNew, titleBar, txtCode, txtTip);
                                    }
                                }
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

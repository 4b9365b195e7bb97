/*
 * Binds eight required child views of a layout whose root must be a LinearLayout. bind looks up
 * the IDs one by one in a fixed order. Each ID is recorded before its lookup, so if a lookup
 * returns null, the thrown NullPointerException names that view and the remaining IDs are skipped.
 * When all are found, they are passed to the constructor in lookup order. getRoot returns the root
 * view that bind received.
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

public final class VerifyCodeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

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
     * The parameters follow bind's lookup order. There are three TextInputEditText and three
     * TextView parameters, so swapped arguments of the same type still compile; keep this order
     * exactly.
     */
    public VerifyCodeBinding(@NonNull View rootView, @NonNull BKTextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView btnSend, @NonNull TextInputEditText pwdConfirm, @NonNull TextInputEditText pwdNew, @NonNull CenteredTitleBar titleBar, @NonNull TextInputEditText txtCode, @NonNull TextView txtTip) {
        this.rootView = rootView;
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
        // id always holds the ID being looked up, which lets the failure path report it after the
        // nested checks fall through.
        int id = R.id.btn_cancel;
        // findChildViewById searches beneath the given view and returns null on no match, which
        // leads to the throw at the end.
        BKTextView btnCancel = (BKTextView)ViewBindings.findChildViewById(view, id);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView)ViewBindings.findChildViewById(view, id);
            if (btnConfirm != null) {
                id = R.id.btn_send;
                TextView btnSend = (TextView)ViewBindings.findChildViewById(view, id);
                if (btnSend != null) {
                    id = R.id.pwd_confirm;
                    TextInputEditText pwdConfirm = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                    if (pwdConfirm != null) {
                        id = R.id.pwd_new;
                        TextInputEditText pwdNew = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                        if (pwdNew != null) {
                            // The title bar is taken from the toolbar ID.
                            id = R.id.toolbar;
                            CenteredTitleBar titleBar = (CenteredTitleBar)ViewBindings.findChildViewById(view, id);
                            if (titleBar != null) {
                                // Here txt_code is cast to TextInputEditText, so the layout's view
                                // with this ID must be one, or the cast fails.
                                id = R.id.txt_code;
                                TextInputEditText txtCode = (TextInputEditText)ViewBindings.findChildViewById(view, id);
                                if (txtCode != null) {
                                    id = R.id.txt_tip;
                                    TextView txtTip = (TextView)ViewBindings.findChildViewById(view, id);
                                    if (txtTip != null) {
                                        // The cast fails with ClassCastException unless the root
                                        // is a LinearLayout, and it runs before the binding is
                                        // created.
                                        LinearLayout root = (LinearLayout)view;
                                        return new VerifyCodeBinding(view, btnCancel, btnConfirm, btnSend, pwdConfirm, pwdNew, titleBar, txtCode, txtTip);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        resourceName = view.getResources().getResourceName(id);
        // The message ends with the missing view's full resource name, for example one ending in
        // id/txt_tip.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the view passed to bind unchanged.
        return rootView;
    }
}

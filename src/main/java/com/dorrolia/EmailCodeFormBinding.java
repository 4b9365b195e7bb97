/*
 * Gives direct references to the views of an email-and-code form whose root is a LinearLayout, so
 * callers reach the send and confirm buttons and the two text inputs without repeated lookups. The
 * static bind method searches the given root for each required child by id, stops at the first one
 * that is absent and throws, and otherwise builds the binding through the constructor. getRoot
 * returns the same root view that bind received.
 */
package com.dorrolia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.solrenix.film.user.R;

public final class EmailCodeFormBinding implements ViewBinding {

    // views
    public final @NonNull TextView confirmButton;
    @NonNull
    public final TextView sendButton;

    /** The confirm button, under the name EnableSubmitButtonAction reads. */
    public final @NonNull TextView submitButton;
    @NonNull
    public final TextInputEditText codeInput;
    @NonNull
    public final TextInputEditText mailInput;

    public EmailCodeFormBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
                                @NonNull TextView btnSend, @NonNull TextInputEditText txtCode,
                                @NonNull TextInputEditText txtMail) {
        this.rootView = rootView;
        this.confirmButton = btnConfirm;
        this.sendButton = btnSend;
        // submitButton is the same view object as confirmButton, so a listener or enabled state
        // set through either name shows on the one button.
        this.submitButton = btnConfirm;
        this.codeInput = txtCode;
        this.mailInput = txtMail;
    }

    /**
     * Lookups run in a fixed order and id always holds the last id tried, so the exception names
     * the first missing view; for example, if btn_confirm is found but btn_send is absent, id is
     * btn_send when the break happens and that name is reported.
     */
    @NonNull
    public static EmailCodeFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.btn_send;
            TextView btnSend = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.txt_code;
            TextInputEditText txtCode = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtCode == null) {
                break missingId;
            }

            // txt_free must exist under the root for bind to succeed, although the binding keeps
            // no field for it.
            id = R.id.txt_free;
            TextView txtFree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtFree == null) {
                break missingId;
            }

            id = R.id.txt_mail;
            TextInputEditText txtMail = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtMail == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout; any other type throws ClassCastException
            // here, after all children were found.
            LinearLayout root = (LinearLayout) rootView;
            return new EmailCodeFormBinding(root, btnConfirm, btnSend, txtCode,
                    txtMail);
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

/*
 * View binding for the confirm dialog layout: bind collects the confirm and help buttons and the
 * message text under a LinearLayout root and returns them with that root. A title view must also
 * be present but is not kept. Lookups run in a fixed order, and the first missing one aborts with
 * an exception naming its id.
 */
package com.jalnenor;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKButton;
import com.quateria.k23.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKButton confirmButton;
    @NonNull
    public final BKButton helpButton;
    @NonNull
    public final TextView messageView;

    public ConfirmDialogBinding(@NonNull View rootView, @NonNull BKButton confirmButton, @NonNull BKButton helpButton, @NonNull TextView messageView) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.helpButton = helpButton;
        this.messageView = messageView;
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View view) {
        // i is reassigned before every lookup so the final message reports the id that failed,
        // e.g. btn_help when the confirm button exists but the help button does not.
        int i = R.id.btn_confirm;
        BKButton bKButton = (BKButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_confirm);
        if (bKButton != null) {
            i = R.id.btn_help;
            BKButton bKButton2 = (BKButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_help);
            if (bKButton2 != null) {
                i = R.id.txt_message;
                TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_message);
                if (textView != null) {
                    i = R.id.txt_title;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_title)) != null) {
                        // The root view is expected to be a LinearLayout
                        LinearLayout root = (LinearLayout) view;
                        // Reached only when all four children were found and the root cast
                        // succeeded.
                        return new ConfirmDialogBinding(view, bKButton, bKButton2, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

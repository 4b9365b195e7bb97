/*
 * Binds a status screen layout, whose root must be a LinearLayout, to a title bar, an image view
 * and five text views by looking each id up under the given root. The static bind checks seven ids
 * in a fixed order. It stops at the first one not found and throws a NullPointerException naming
 * it; otherwise it passes all seven views and the root to the constructor. Field names differ from
 * the ids, so bind is the only place the mapping between them is fixed. getRoot returns the root
 * that bind received.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class StatusDialogBinding implements ViewBinding {
    /**
     * The view given to bind, stored as a plain View after bind has confirmed it is a
     * LinearLayout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView kf;

    @NonNull
    public final ImageView statusImge;

    @NonNull
    public final CenteredTitleBar toolbar;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tip;

    /**
     * Only stores the references. The five TextView parameters are interchangeable to the
     * compiler, so their order must match bind.
     */
    public StatusDialogBinding(@NonNull View rootView, @NonNull TextView confirm, @NonNull TextView detail, @NonNull TextView kf,
            @NonNull ImageView statusImge, @NonNull CenteredTitleBar toolbar, @NonNull TextView statusText,
            @NonNull TextView tip) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.detail = detail;
        this.kf = kf;
        this.statusImge = statusImge;
        this.toolbar = toolbar;
        this.statusText = statusText;
        this.tip = tip;
    }

    @NonNull
    public static StatusDialogBinding bind(@NonNull View view) {
        int id;
        // Assigning id before every lookup means a break leaves the missing view's id behind. For
        // example, if img_status is absent, the message names img_status and toolbar is never
        // searched.
        missingId: {
            // Id-to-field mapping: btn_confirm fills confirm, btn_detail fills detail, btn_kf
            // fills kf, img_status fills statusImge, txt_status fills statusText and txt_tip fills
            // tip.
            id = R.id.btn_confirm;
            TextView confirm = (TextView) ViewBindings.findChildViewById(view, id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.btn_detail;
            TextView detail = (TextView) ViewBindings.findChildViewById(view, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.btn_kf;
            TextView kf = (TextView) ViewBindings.findChildViewById(view, id);
            if (kf == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView statusImge = (ImageView) ViewBindings.findChildViewById(view, id);
            if (statusImge == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_status;
            TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.txt_tip;
            TextView tip = (TextView) ViewBindings.findChildViewById(view, id);
            if (tip == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout rootView = (LinearLayout) view;
            // Reached only after all seven lookups succeeded and the root cast just above did not
            // throw. The uncast View is stored as the root.
            return new StatusDialogBinding(view, confirm, detail, kf, statusImge,
                    toolbar, statusText, tip);
        }
        // Produces package:id/name via getResourceName for the first id in lookup order that was
        // missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

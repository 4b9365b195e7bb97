/*
 * Binds the settings screen layout by looking up eighteen child views by id in a fixed order. It
 * keeps sixteen of them, with the root, as final fields and throws naming the first id that is not
 * found. Two switches, seven BKFrameLayout rows, the title bar and six TextViews are exposed. The
 * rows under lyt_reminder and lyt_version must exist for bind to succeed but are not stored. The
 * root must be a LinearLayout, and getRoot returns it.
 */
package com.valdatia;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solrenix.film.main.R;

/**
 * Fields are final and set once in the constructor, so a binding always refers to the views that
 * bind found.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * Switch controls, stored directly so callers can reach their checked state.
     */
    @NonNull
    public final SwitchMaterial btnReminder;

    @NonNull
    public final SwitchMaterial btnTeen;

    /**
     * Row containers for the settings entries; seven of them are kept as fields.
     */
    @NonNull
    public final BKFrameLayout lytAbout;

    @NonNull
    public final BKFrameLayout lytClean;

    @NonNull
    public final BKFrameLayout lytDoh;

    @NonNull
    public final BKFrameLayout lytHelp;

    @NonNull
    public final BKFrameLayout lytId;

    @NonNull
    public final BKFrameLayout lytLine;

    @NonNull
    public final BKFrameLayout lytTeen;

    /**
     * The same title bar type is bound by the contact form and version list bindings.
     */
    @NonNull
    public final CenteredTitleBar toolbar;

    /**
     * Six text views follow; bind checks each one before the binding exists, so none is null
     * afterwards.
     */
    @NonNull
    public final TextView txtClean;

    @NonNull
    public final TextView txtDoh;

    @NonNull
    public final TextView txtFree;

    @NonNull
    public final TextView txtId;

    @NonNull
    public final TextView txtLine;

    @NonNull
    public final TextView txtVersion;

    /**
     * Takes sixteen views plus the root and does no checks; the arguments must match the declared
     * field order, which bind follows.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial btnReminder,
                           @NonNull SwitchMaterial btnTeen, @NonNull BKFrameLayout lytAbout,
                           @NonNull BKFrameLayout lytClean, @NonNull BKFrameLayout lytDoh,
                           @NonNull BKFrameLayout lytHelp, @NonNull BKFrameLayout lytId,
                           @NonNull BKFrameLayout lytLine, @NonNull BKFrameLayout lytTeen,
                           @NonNull CenteredTitleBar toolbar, @NonNull TextView txtClean,
                           @NonNull TextView txtDoh, @NonNull TextView txtFree,
                           @NonNull TextView txtId, @NonNull TextView txtLine,
                           @NonNull TextView txtVersion) {
        this.rootView = rootView;
        this.btnReminder = btnReminder;
        this.btnTeen = btnTeen;
        this.lytAbout = lytAbout;
        this.lytClean = lytClean;
        this.lytDoh = lytDoh;
        this.lytHelp = lytHelp;
        this.lytId = lytId;
        this.lytLine = lytLine;
        this.lytTeen = lytTeen;
        this.toolbar = toolbar;
        this.txtClean = txtClean;
        this.txtDoh = txtDoh;
        this.txtFree = txtFree;
        this.txtId = txtId;
        this.txtLine = txtLine;
        this.txtVersion = txtVersion;
    }

    /**
     * Verifies and collects every required view before constructing anything.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the error path can name the id that failed.
        int id;
        // A missing view breaks out to the throw below; reaching the end of the block means all
        // eighteen were found.
        missingId: {
            id = R.id.btn_reminder;
            // findChildViewById returns null for an absent id, while a view of the wrong class
            // fails the cast instead.
            SwitchMaterial btnReminder = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnReminder == null) {
                break missingId;
            }

            id = R.id.btn_teen;
            SwitchMaterial btnTeen = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnTeen == null) {
                break missingId;
            }

            id = R.id.lyt_about;
            BKFrameLayout lytAbout = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytAbout == null) {
                break missingId;
            }

            id = R.id.lyt_clean;
            BKFrameLayout lytClean = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytClean == null) {
                break missingId;
            }

            id = R.id.lyt_doh;
            BKFrameLayout lytDoh = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytDoh == null) {
                break missingId;
            }

            id = R.id.lyt_help;
            BKFrameLayout lytHelp = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytHelp == null) {
                break missingId;
            }

            id = R.id.lyt_id;
            BKFrameLayout lytId = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytId == null) {
                break missingId;
            }

            id = R.id.lyt_line;
            BKFrameLayout lytLine = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytLine == null) {
                break missingId;
            }

            // Checked only for presence: this row is not passed to the constructor, so the layout
            // must contain it even though the binding does not expose it.
            id = R.id.lyt_reminder;
            BKFrameLayout lytReminder = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytReminder == null) {
                break missingId;
            }

            id = R.id.lyt_teen;
            BKFrameLayout lytTeen = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytTeen == null) {
                break missingId;
            }

            // Like the reminder row, this one is required by bind and then dropped.
            id = R.id.lyt_version;
            BKFrameLayout lytVersion = (BKFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lytVersion == null) {
                break missingId;
            }

            // The lookup order decides which id is reported when several are missing, because the
            // first absent one in this sequence ends the search.
            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_clean;
            TextView txtClean = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtClean == null) {
                break missingId;
            }

            id = R.id.txt_doh;
            TextView txtDoh = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtDoh == null) {
                break missingId;
            }

            id = R.id.txt_free;
            TextView txtFree = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtFree == null) {
                break missingId;
            }

            id = R.id.txt_id;
            TextView txtId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtId == null) {
                break missingId;
            }

            id = R.id.txt_line;
            TextView txtLine = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtLine == null) {
                break missingId;
            }

            id = R.id.txt_version;
            TextView txtVersion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (txtVersion == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // lytReminder and lytVersion are left out here, so the binding holds sixteen views.
            return new SettingsBinding(root, btnReminder, btnTeen, lytAbout,
                    lytClean, lytDoh, lytHelp, lytId, lytLine, lytTeen, toolbar, txtClean, txtDoh,
                    txtFree, txtId, txtLine, txtVersion);
        }
        // getResourceName turns the int id into the package-qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // No partly filled binding is ever returned, because a missing view always ends in this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Root of the layout, declared here but assigned in the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind cast from its argument.
        return rootView;
    }
}

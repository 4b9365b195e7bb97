package com.valdatia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.solrenix.film.main.R;

/**
 * Holds the views of the settings layout. Every lookup in bind must succeed before any field is
 * set.
 */
public final class SettingsBinding implements com.MtD.zf3 {
    @NonNull
    public final SwitchMaterial btnReminder;

    @NonNull
    public final SwitchMaterial btnTeen;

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

    @NonNull
    public final CenteredTitleBar toolbar;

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
     * References are stored as passed; the null checks happen only in bind.
     */
    public SettingsBinding(@NonNull SwitchMaterial btnReminder,
                           @NonNull SwitchMaterial btnTeen, @NonNull BKFrameLayout lytAbout,
                           @NonNull BKFrameLayout lytClean, @NonNull BKFrameLayout lytDoh,
                           @NonNull BKFrameLayout lytHelp, @NonNull BKFrameLayout lytId,
                           @NonNull BKFrameLayout lytLine, @NonNull BKFrameLayout lytTeen,
                           @NonNull CenteredTitleBar toolbar, @NonNull TextView txtClean,
                           @NonNull TextView txtDoh, @NonNull TextView txtFree,
                           @NonNull TextView txtId, @NonNull TextView txtLine,
                           @NonNull TextView txtVersion) {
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

    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so on the first null the break leaves id
        // naming the view that was not found. The lookups run in the order written and stop at the
        // first miss.
        missingId: {
            id = R.id.btn_reminder;
            SwitchMaterial btnReminder = (SwitchMaterial) com.MtD.AQA.zf3(id, rootView);
            if (btnReminder == null) {
                break missingId;
            }

            id = R.id.btn_teen;
            SwitchMaterial btnTeen = (SwitchMaterial) com.MtD.AQA.zf3(id, rootView);
            if (btnTeen == null) {
                break missingId;
            }

            id = R.id.lyt_about;
            BKFrameLayout lytAbout = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytAbout == null) {
                break missingId;
            }

            id = R.id.lyt_clean;
            BKFrameLayout lytClean = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytClean == null) {
                break missingId;
            }

            id = R.id.lyt_doh;
            BKFrameLayout lytDoh = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytDoh == null) {
                break missingId;
            }

            id = R.id.lyt_help;
            BKFrameLayout lytHelp = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytHelp == null) {
                break missingId;
            }

            id = R.id.lyt_id;
            BKFrameLayout lytId = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytId == null) {
                break missingId;
            }

            id = R.id.lyt_line;
            BKFrameLayout lytLine = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytLine == null) {
                break missingId;
            }

            id = R.id.lyt_reminder;
            BKFrameLayout lytReminder = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytReminder == null) {
                break missingId;
            }

            id = R.id.lyt_teen;
            BKFrameLayout lytTeen = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytTeen == null) {
                break missingId;
            }

            id = R.id.lyt_version;
            BKFrameLayout lytVersion = (BKFrameLayout) com.MtD.AQA.zf3(id, rootView);
            if (lytVersion == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) com.MtD.AQA.zf3(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_clean;
            TextView txtClean = (TextView) com.MtD.AQA.zf3(id, rootView);
            if (txtClean == null) {
                break missingId;
            }

            id = R.id.txt_doh;
            TextView txtDoh = (TextView) com.MtD.AQA.zf3(id, rootView);
            if (txtDoh == null) {
                break missingId;
            }

            id = R.id.txt_free;
            TextView txtFree = (TextView) com.MtD.AQA.zf3(id, rootView);
            if (txtFree == null) {
                break missingId;
            }

            id = R.id.txt_id;
            TextView txtId = (TextView) com.MtD.AQA.zf3(id, rootView);
            if (txtId == null) {
                break missingId;
            }

            id = R.id.txt_line;
            TextView txtLine = (TextView) com.MtD.AQA.zf3(id, rootView);
            if (txtLine == null) {
                break missingId;
            }

            id = R.id.txt_version;
            TextView txtVersion = (TextView) com.MtD.AQA.zf3(id, rootView);
            if (txtVersion == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // Argument order must match the constructor parameters exactly. Many neighbours share
            // a type (six BKFrameLayouts, six TextViews, two SwitchMaterials), so a swap would
            // still compile and silently bind the wrong view to a field.
            return new SettingsBinding(btnReminder, btnTeen, lytAbout,
                    lytClean, lytDoh, lytHelp, lytId, lytLine, lytTeen, toolbar, txtClean, txtDoh,
                    txtFree, txtId, txtLine, txtVersion);
        }
        // A missing view is reported by its resource name as a NullPointerException, so bind
        // either returns a complete binding or throws, never null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a panel layout with a select-all check box, close, list and start buttons, a list, and
 * count and title texts. bind walks ten IDs in a fixed order inside a labelled block and breaks on
 * the first one not found, so the thrown NullPointerException names that single resource. Three
 * LinearLayouts, lyt_episode, lyt_op and lyt_task, must exist for binding to succeed but are not
 * kept as fields. After all checks pass, the root is cast and the seven kept views go to the
 * constructor.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKTextView;
import com.c.ui.tv.CamelTextView;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class PlayerPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Looked up from btn_all; a check box rather than a plain button, so it carries a checked
     * state.
     */
    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final BKTextView listButton;
    @NonNull
    public final BKTextView startButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView countText;
    @NonNull
    public final CamelTextView titleText;

    public PlayerPanelBinding(@NonNull View rootView, @NonNull AppCompatCheckBox selectAllCheckBox,
            @NonNull ImageView closeButton, @NonNull BKTextView listButton,
            @NonNull BKTextView startButton, @NonNull RecyclerView list,
            @NonNull TextView countText, @NonNull CamelTextView titleText) {
        this.rootView = rootView;
        this.selectAllCheckBox = selectAllCheckBox;
        this.closeButton = closeButton;
        this.listButton = listButton;
        this.startButton = startButton;
        this.list = list;
        this.countText = countText;
        this.titleText = titleText;
    }

    @NonNull
    public static PlayerPanelBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so at a break it still holds the ID that failed.
        int id;
        missingId: {
            id = R.id.btn_all;
            AppCompatCheckBox btnAll = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (btnAll == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_list;
            BKTextView btnList = (BKTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnList == null) {
                break missingId;
            }

            id = R.id.btn_start;
            BKTextView btnStart = (BKTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            // Checked only for presence: the container must exist, but the value is dropped after
            // the null test and no field stores it.
            id = R.id.lyt_episode;
            LinearLayout lytEpisode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytEpisode == null) {
                break missingId;
            }

            id = R.id.lyt_op;
            LinearLayout lytOp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytOp == null) {
                break missingId;
            }

            id = R.id.lyt_task;
            LinearLayout lytTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytTask == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_title;
            CamelTextView txtTitle = (CamelTextView) ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root view has to be a ShadowLayout.
            ShadowLayout root = (ShadowLayout) rootView;
            // Arguments follow the constructor order: btn_all, btn_close, btn_list, btn_start,
            // list, txt_count, txt_title.
            return new PlayerPanelBinding(rootView, btnAll, btnClose, btnList, btnStart, list, txtCount,
                    txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name, for example ending in id/btn_close if that
        // view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

package com.prinolix.ui;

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
import com.viewbinding.ViewBinding;
import com.viewbinding.ViewFinder;

/**
 * Views of the player panel, bound by ID from an inflated root.
 */
public final class PlayerPanelBinding implements ViewBinding {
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

    /**
     * The argument order matches the field order. btnAll goes to selectAllCheckBox, btnList to
     * listButton, and so on.
     */
    public PlayerPanelBinding(@NonNull AppCompatCheckBox selectAllCheckBox,
            @NonNull ImageView closeButton, @NonNull BKTextView listButton,
            @NonNull BKTextView startButton, @NonNull RecyclerView list,
            @NonNull TextView countText, @NonNull CamelTextView titleText) {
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
        int id;
        // Views are looked up in order. On the first missing one, id still holds its ID, so the
        // exception names that view.
        missingId: {
            id = R.id.btn_all;
            AppCompatCheckBox btnAll = (AppCompatCheckBox) ViewFinder.findChild(id, rootView);
            if (btnAll == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = (ImageView) ViewFinder.findChild(id, rootView);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_list;
            BKTextView btnList = (BKTextView) ViewFinder.findChild(id, rootView);
            if (btnList == null) {
                break missingId;
            }

            id = R.id.btn_start;
            BKTextView btnStart = (BKTextView) ViewFinder.findChild(id, rootView);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewFinder.findChild(id, rootView);
            if (list == null) {
                break missingId;
            }

            // lyt_episode, lyt_op and lyt_task must all exist, though none is kept in the binding.
            // Removing one from the layout makes bind throw.
            id = R.id.lyt_episode;
            LinearLayout lytEpisode = (LinearLayout) ViewFinder.findChild(id, rootView);
            if (lytEpisode == null) {
                break missingId;
            }

            id = R.id.lyt_op;
            LinearLayout lytOp = (LinearLayout) ViewFinder.findChild(id, rootView);
            if (lytOp == null) {
                break missingId;
            }

            id = R.id.lyt_task;
            LinearLayout lytTask = (LinearLayout) ViewFinder.findChild(id, rootView);
            if (lytTask == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = (TextView) ViewFinder.findChild(id, rootView);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_title;
            CamelTextView txtTitle = (CamelTextView) ViewFinder.findChild(id, rootView);
            if (txtTitle == null) {
                break missingId;
            }

            // The root view has to be a ShadowLayout.
            ShadowLayout root = (ShadowLayout) rootView;
            // If the root is not a ShadowLayout, the cast above throws ClassCastException before
            // this returns.
            return new PlayerPanelBinding(btnAll, btnClose, btnList, btnStart, list, txtCount,
                    txtTitle);
        }
        // The exception carries the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

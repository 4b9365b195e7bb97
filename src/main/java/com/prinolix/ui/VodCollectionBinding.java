/*
 * Binds the collection screen's layout by looking up each required child view by id and holding
 * the views in final fields. bind checks the ids one after another inside a labelled block. The
 * first lookup that returns null breaks out to code that names that id in a NullPointerException,
 * so a successful bind yields non-null fields. Four views are also kept under a second set of
 * names, which hold the same objects as stateLayout, emptyLayout, deleteText and operationLayout.
 * getRoot returns the view that bind was given.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.b.bk.BKTextView;
import com.c.marketing.ui.MarketingBoxView;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VodCollectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatCheckBox selectAllCheckBox;

    @NonNull
    public final BKTextView deleteText;

    @NonNull
    public final BKTextView loginText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final LinearLayout operationLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView statsText;

    /** The same views under the names the favourite short videos list reads. */
    @NonNull
    public final StateLayout lytState;
    /**
     * Same object as emptyLayout, so a change made through either name affects one view.
     */
    @NonNull
    public final LinearLayout lytEmpty;
    @NonNull
    public final BKTextView btnDelete;
    @NonNull
    public final LinearLayout lytOp;
    public VodCollectionBinding(@NonNull View rootView, @NonNull AppCompatCheckBox selectAllCheckBox,
            @NonNull BKTextView deleteText, @NonNull BKTextView loginText, @NonNull RecyclerView list,
            @NonNull LinearLayout emptyLayout, @NonNull LinearLayout operationLayout,
            @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull TextView emptyText, @NonNull TextView statsText) {
        this.rootView = rootView;
        // Each alias is filled from the same constructor argument as its primary field, so every
        // pair refers to one view.
        this.lytState = stateLayout;
        this.lytEmpty = emptyLayout;
        this.btnDelete = deleteText;
        this.lytOp = operationLayout;
        this.selectAllCheckBox = selectAllCheckBox;
        this.deleteText = deleteText;
        this.loginText = loginText;
        this.list = list;
        this.emptyLayout = emptyLayout;
        this.operationLayout = operationLayout;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.statsText = statsText;
    }

    @NonNull
    public static VodCollectionBinding bind(@NonNull View rootView) {
        // Set before every lookup so that, when a lookup fails, it still holds the id of the view
        // that was missing.
        int id;
        // Breaking out of this block skips the return and falls through to the exception below;
        // only a complete run reaches the constructor.
        missingId: {
            id = R.id.btn_all;
            // findChildViewById searches below the root and returns a generic type, so the cast
            // happens at this assignment. A view of the wrong class throws ClassCastException here
            // instead of being reported as a missing id.
            AppCompatCheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (selectAllCheckBox == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            BKTextView deleteText = ViewBindings.findChildViewById(rootView, id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.btn_login;
            BKTextView loginText = ViewBindings.findChildViewById(rootView, id);
            if (loginText == null) {
                break missingId;
            }

            id = R.id.da_video;
            MarketingBoxView vodItemAdView = ViewBindings.findChildViewById(rootView, id);
            if (vodItemAdView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_empty;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.lyt_op;
            LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.txt_empty;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.txt_stats;
            TextView statsText = ViewBindings.findChildViewById(rootView, id);
            if (statsText == null) {
                break missingId;
            }

            // the root view must be a FrameLayout
            FrameLayout rootLayout = (FrameLayout) rootView;
            return new VodCollectionBinding(rootView, selectAllCheckBox, deleteText, loginText, list, emptyLayout, operationLayout, stateLayout, refreshLayout, emptyText, statsText);
        }
        // getResourceName turns the int id into its full package:type/entry name. For example, a
        // missing list view gives a message ending in id/list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

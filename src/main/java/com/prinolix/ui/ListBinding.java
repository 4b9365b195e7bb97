/*
 * Binds a list screen layout by looking up its top button, coordinator, list, app bar, state
 * layout and refresh layout by ID. bind checks each ID in turn inside a labelled block. The first
 * missing view breaks out with its ID still held, and that ID becomes the resource name in the
 * thrown NullPointerException. When all six are found, the root is cast and a binding holding five
 * of them is returned; the coordinator must exist but is not kept.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class ListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKFrameLayout topButtonLayout;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ListBinding(@NonNull View rootView, @NonNull BKFrameLayout topButtonLayout, @NonNull RecyclerView list,
            @NonNull AppBarLayout appBar, @NonNull StateLayout stateLayout,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.topButtonLayout = topButtonLayout;
        this.list = list;
        this.appBar = appBar;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Holds the ID currently being checked, so after a break it names exactly the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.btn_top;
            BKFrameLayout topButtonLayout = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (topButtonLayout == null) {
                break missingId;
            }

            // The lookup order decides which ID is reported when several views are absent.
            id = R.id.coordinator;
            CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_appbar;
            AppBarLayout lytAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytAppbar == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytState == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // The root view has to be a FrameLayout.
            FrameLayout root = (FrameLayout) rootView;
            return new ListBinding(rootView, topButtonLayout, list, lytAppbar, lytState, refresh);
        }
        // Resolves the numeric ID to its full resource name, so the message shows which layout
        // entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The views under the names the netflix-new page reads. */
    public StateLayout getLytState() {
        return stateLayout;
    }

    /**
     * Returns the same object as the public final topButtonLayout field, so both names always
     * agree.
     */
    public BKFrameLayout getBtnTop() {
        return topButtonLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

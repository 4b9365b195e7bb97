/*
 * Holds typed references to the views of a list page: a scroll-to-top button, an app bar, a state
 * layout, a pull-to-refresh layout and a recycler list. The static bind looks up each required
 * view under the given root in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing view aborts bind with a NullPointerException that names its
 * resource. The getters return the same view instances as the public fields.
 */
package com.prinolix.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorListBinding implements ViewBinding {
    @NonNull
    private final View rootView;


    @androidx.annotation.NonNull
    public final BKFrameLayout buttonTop;
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final AppBarLayout lytAppBar;
    @androidx.annotation.NonNull
    public final StateLayout stateLayout;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    public CoordinatorListBinding(@NonNull View rootView, 
            @androidx.annotation.NonNull
            BKFrameLayout btnTop,
            @androidx.annotation.NonNull
            RecyclerView recyclerView,
            @androidx.annotation.NonNull
            AppBarLayout appBar,
            @androidx.annotation.NonNull
            StateLayout stateLayout,
            @androidx.annotation.NonNull
            SmartRefreshLayout refresh
    ) {
        // The constructor only stores references and does no lookups or checks; bind is the path
        // that verifies each view exists.
        this.rootView = rootView;
        this.buttonTop = btnTop;
        this.list = recyclerView;
        this.lytAppBar = appBar;
        this.stateLayout = stateLayout;
        this.refreshLayout = refresh;
    }

    @androidx.annotation.NonNull
    public static CoordinatorListBinding bind(@androidx.annotation.NonNull View parent) {
        int id;
        // When a lookup returns null, control falls out of the nested ifs and leaves the block
        // with id still holding the id just tried. For example, if the list is absent, id equals
        // R.id.list when the message below is built.
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first one in
            // the order is reported.
            id = R.id.btn_top;
            BKFrameLayout buttonTop = (BKFrameLayout) ViewBindings.findChildViewById(parent, id);
            if (buttonTop != null) {
                id = R.id.coordinator;
                // The coordinator must be present for bind to succeed.
                CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(parent, id);
                if (coordinator != null) {
                    id = R.id.list;
                    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(parent, id);
                    if (list != null) {
                        id = R.id.lyt_appbar;
                        AppBarLayout lytAppBar = (AppBarLayout) ViewBindings.findChildViewById(parent, id);
                        if (lytAppBar != null) {
                            id = R.id.lyt_state;
                            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(parent, id);
                            if (stateLayout != null) {
                                id = R.id.refresh;
                                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(parent, id);
                                if (refreshLayout != null) {
                                    // the root view must be a FrameLayout
                                    FrameLayout rootView = (FrameLayout) parent;
                                    // getRoot will return parent itself.
                                    return new CoordinatorListBinding(parent, buttonTop, list, lytAppBar, stateLayout, refreshLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message; it throws
        // Resources.NotFoundException if the id is not a resource.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /** The views under the names the topic page and its scroll-to-top action read. */
    public StateLayout getLytState() {
        // Each getter returns the same instance as the matching public field and does no new
        // lookup.
        return stateLayout;
    }

    public SmartRefreshLayout getRefresh() {
        return refreshLayout;
    }

    public BKFrameLayout getBtnTop() {
        return buttonTop;
    }

    public AppBarLayout getAppBar() {
        return lytAppBar;
    }

    public RecyclerView getRecyclerView() {
        return list;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

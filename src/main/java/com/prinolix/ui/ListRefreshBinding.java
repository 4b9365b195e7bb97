/*
 * Holds typed references to the scroll-to-top button, list, state layout and refresh layout of a
 * refreshable list page whose root must be a FrameLayout. bind looks them up in that order and
 * throws a NullPointerException naming the first id it cannot find. Every view except the list is
 * exposed under two field names. Both names are set in the constructor to the same object, so code
 * reading either name sees the same view.
 */
package com.prinolix.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class ListRefreshBinding implements ViewBinding {
    @NonNull
    private final View rootView;


    @androidx.annotation.NonNull
    public final BKFrameLayout buttonTop;
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final StateLayout stateLayout;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    /** The same views under the names the live list reads (btnTop, lytState, refresh). */
    @androidx.annotation.NonNull
    public final BKFrameLayout btnTop;
    @androidx.annotation.NonNull
    public final StateLayout lytState;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refresh;

    public ListRefreshBinding(@NonNull View rootView, 
            @androidx.annotation.NonNull
            BKFrameLayout btnTop,
            @androidx.annotation.NonNull
            RecyclerView recyclerView,
            @androidx.annotation.NonNull
            StateLayout stateLayout,
            @androidx.annotation.NonNull
            SmartRefreshLayout refresh
    ) {
        this.rootView = rootView;
        this.buttonTop = btnTop;
        this.list = recyclerView;
        this.stateLayout = stateLayout;
        this.refreshLayout = refresh;
        // Each alias must be assigned from the same parameter as its partner field, or callers
        // reading different names would see different views.
        this.btnTop = btnTop;
        this.lytState = stateLayout;
        this.refresh = refresh;
    }

    @androidx.annotation.NonNull
    public static ListRefreshBinding bind(@androidx.annotation.NonNull View parent) {
        int id;
        // Any null lookup drops out of the nested ifs with id holding the failing id; for example,
        // if the state layout is missing, id is R.id.lyt_state.
        missingId:
        {
            id = R.id.btn_top;
            BKFrameLayout buttonTop = (BKFrameLayout) ViewBindings.findChildViewById(parent, id);
            if (buttonTop != null) {
                id = R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(parent, id);
                if (list != null) {
                    id = R.id.lyt_state;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(parent, id);
                    if (stateLayout != null) {
                        id = R.id.refresh;
                        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(parent, id);
                        if (refreshLayout != null) {
                            // the root view must be a FrameLayout
                            FrameLayout rootView = (FrameLayout) parent;
                            return new ListRefreshBinding(parent, buttonTop, list, stateLayout, refreshLayout);
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the failing id.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

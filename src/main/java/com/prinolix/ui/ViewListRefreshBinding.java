/*
 * Plain view binding over a root that holds a back-to-top button, a RecyclerView, a StateLayout
 * and a SmartRefreshLayout. bind looks each child up by id in a fixed order and builds the binding
 * only when all four are found. If one is missing it throws, naming the first missing id. lytState
 * and stateLayout refer to the same StateLayout.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

public final class ViewListRefreshBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /** The state layout under the name the TV list reads. */
    @NonNull
    public final StateLayout lytState;

    public ViewListRefreshBinding(@NonNull View rootView, @NonNull final BKFrameLayout btnTop,
            @NonNull final RecyclerView list, @NonNull final StateLayout stateLayout,
            @NonNull final SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        // Both fields refer to the one StateLayout passed in; no second lookup is done.
        this.lytState = stateLayout;
    }

    @NonNull
    public static ViewListRefreshBinding bind(@NonNull final View view) {
        // id always holds the id being looked up, so the exception names the first failed lookup;
        // for example, with btn_top and list present but lyt_state missing, the message names
        // lyt_state.
        int id = R.id.btn_top;
        final BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(view, id);
        if (btnTop != null) {
            id = R.id.list;
            final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (list != null) {
                id = R.id.lyt_state;
                final StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                if (stateLayout != null) {
                    id = R.id.refresh;
                    final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                    if (refreshLayout != null) {
                        // The root view is expected to be a FrameLayout
                        final FrameLayout root = (FrameLayout) view;
                        // The FrameLayout cast above throws ClassCastException for any other root
                        // type, so no binding is returned for it; the binding keeps the view
                        // itself as its root.
                        return new ViewListRefreshBinding(view, btnTop, list, stateLayout, refreshLayout);
                    }
                }
            }
        }
        // Lookups run in the order btn_top, list, lyt_state, refresh, and once one returns null
        // the later ones are not tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

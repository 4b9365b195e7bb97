package com.prinolix.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.viewfinder.LayoutBinding;
import com.viewfinder.ViewFinder;

/**
 * View lookup for a layout with btn_top, list, lyt_state and refresh children. All four are
 * required.
 */
public final class ViewListRefreshBinding implements LayoutBinding {
    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public ViewListRefreshBinding(@NonNull final BKFrameLayout btnTop,
            @NonNull final RecyclerView list, @NonNull final StateLayout stateLayout,
            @NonNull final SmartRefreshLayout refreshLayout) {
        this.btnTop = btnTop;
        this.list = list;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ViewListRefreshBinding bind(@NonNull final View view) {
        // id tracks the current lookup so the exception names the first missing view. Lookups run
        // in the order btn_top, list, lyt_state, refresh.
        int id = R.id.btn_top;
        final BKFrameLayout btnTop = (BKFrameLayout) ViewFinder.findChildView(id, view);
        if (btnTop != null) {
            id = R.id.list;
            final RecyclerView list = (RecyclerView) ViewFinder.findChildView(id, view);
            if (list != null) {
                id = R.id.lyt_state;
                final StateLayout stateLayout = (StateLayout) ViewFinder.findChildView(id, view);
                if (stateLayout != null) {
                    id = R.id.refresh;
                    final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewFinder.findChildView(id, view);
                    if (refreshLayout != null) {
                        // The root view is expected to be a FrameLayout
                        final FrameLayout root = (FrameLayout) view;
                        return new ViewListRefreshBinding(btnTop, list, stateLayout, refreshLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName yields the full
        // "package:id/name" form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

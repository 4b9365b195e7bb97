/*
 * Finds and keeps the views of a refreshable list screen: a back-to-top frame, the list, a state
 * layout and the refresh container. bind looks them up in that order inside a labeled block, and
 * the first missing one leaves its id set for the NullPointerException thrown after the block. The
 * root must also be a FrameLayout, although it is stored as a plain View.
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

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final RecyclerView list;

    /**
     * Holds the view with id lyt_state. The constructor parameter and the local variable in bind
     * call the same view stateLayout.
     */
    @NonNull
    public final StateLayout lytState;

    @NonNull
    public final SmartRefreshLayout refresh;

    /**
     * Stores the arguments unchecked. bind is the path that guarantees each one is present.
     */
    public RefreshListBinding(@NonNull View rootView, @NonNull BKFrameLayout btnTop, @NonNull RecyclerView list,
                              @NonNull StateLayout stateLayout, @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.lytState = stateLayout;
        this.refresh = refresh;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_top;
            // findChildViewById searches below rootView. A view with this id but a different type
            // makes the cast throw ClassCastException.
            BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.refresh;
            SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // If the root is not a FrameLayout, this cast throws ClassCastException before the
            // binding is built.
            FrameLayout rootLayout = (FrameLayout) rootView;
            return new RefreshListBinding(rootView, btnTop, list, stateLayout, refresh);
        }
        // Example: if refresh is missing, the first three lookups succeed, id ends as
        // R.id.refresh, and its resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

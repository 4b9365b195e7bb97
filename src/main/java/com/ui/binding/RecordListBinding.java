/*
 * Holds the views of a layout whose LinearLayout root contains a RecyclerView, a StateLayout and a
 * CenteredTitleBar. bind looks the three up by id in order and returns a binding only if all of
 * them exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;

public final class RecordListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    public RecordListBinding(@NonNull LinearLayout rootView, 
            @NonNull RecyclerView list,
            @NonNull StateLayout stateLayout,
            @NonNull CenteredTitleBar toolbar
    ) {
        this.rootView = rootView;
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static RecordListBinding bind(@NonNull View view) {
        // Each id is assigned before its lookup, so the break lands after the block with the
        // failing id still set, and getResourceName turns that id into the message.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
            if (stateLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The passed view itself is the root and is only cast, so a view that is not a
            // LinearLayout fails with ClassCastException.
            LinearLayout root = (LinearLayout) view;
            return new RecordListBinding(root, list, stateLayout, toolbar);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

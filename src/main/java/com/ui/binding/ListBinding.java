/*
 * View binding for a list screen. bind looks up the RecyclerView, the StateLayout and the
 * CenteredTitleBar under the given view and wraps them together with the root, or it throws,
 * naming the first missing id. The lookups share one labeled block, and each one sets id before
 * searching so the error reports the right resource.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;
import androidx.viewbinding.ViewBindings;

public final class ListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final CenteredTitleBar toolbar;
    public ListBinding(@NonNull View rootView, @NonNull RecyclerView list, @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ListBinding bind(@NonNull View view) {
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
            // The root must be a FrameLayout or this cast throws ClassCastException; the original
            // view is the one that gets stored.
            FrameLayout rootView = (FrameLayout) view;
            return new ListBinding(view, list, stateLayout, toolbar);
        }
        // Reached only through break missingId; getResourceName turns the failing id into its full
        // resource name for the NullPointerException message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to the views of a list page whose root is a FrameLayout: a clear button,
 * a RecyclerView, a state layout and a centered title bar. The only way to build one from a view
 * tree is the static bind, which looks up the root's children by id in a fixed order and passes
 * what it finds to the constructor. Nothing here inflates a layout; the caller supplies the root
 * already inflated, and getRoot hands back that same FrameLayout.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.FloatKfView;

public final class ListPageBinding implements ViewBinding {

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar titleBar;

    public ListPageBinding(@NonNull FrameLayout rootView, 
        @NonNull TextView clearButton,
        @NonNull RecyclerView list,
        @NonNull StateLayout stateLayout,
        @NonNull CenteredTitleBar titleBar) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.list = list;
        this.stateLayout = stateLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ListPageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the block while id still holds the id that was not found;
        // falling through to the return means every lookup succeeded.
        missingId: {
            id = R.id.btn_clear;
            TextView clearButton = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.btn_kf;
            // This view must be present too, or bind fails like the others.
            FloatKfView btnKf = (FloatKfView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnKf == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Assumes the root itself is a FrameLayout; any other type throws ClassCastException
            // here, after all lookups have passed.
            FrameLayout rootLayout = (FrameLayout) rootView;
            return new ListPageBinding(rootLayout, clearButton, list, stateLayout, toolbar);
        }
        // Turns the numeric id into its full resource name, so the message says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported, because the lookups stop at the first null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    private final FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}

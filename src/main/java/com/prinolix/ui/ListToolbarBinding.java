/*
 * Holds the btnTop, list, stateLayout and toolbar children of a layout whose root is a
 * LinearLayout. bind looks each one up by id under the given root and throws a
 * NullPointerException naming the first one that is absent. getRoot returns the root that was
 * passed in.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import androidx.viewbinding.ViewBindings;
import com.solrenix.film.video.R;

public final class ListToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BKFrameLayout btnTop;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    /** The list and lyt_state under the names the timeline screen and its listeners read. */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StateLayout lytState;

    public ListToolbarBinding(@NonNull View rootView, 
            @NonNull BKFrameLayout btnTop,
            @NonNull RecyclerView list,
            @NonNull StateLayout stateLayout,
            @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
        // recyclerView and lytState are second names for the same list and stateLayout objects,
        // not separate views.
        this.recyclerView = list;
        this.lytState = stateLayout;
    }

    @NonNull
    public static ListToolbarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found. btn_top is checked first, so it is the one reported when several are
        // missing.
        missingId:
        {
            id = R.id.btn_top;
            BKFrameLayout btnTop = (BKFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnTop == null) {
                break missingId;
            }

            // the root view is expected to be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;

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

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ListToolbarBinding(rootView, btnTop, list, stateLayout, toolbar);
        }
        // getResourceName turns the numeric id into its resource name for the message. The local
        // variable can share the label's name because Java keeps labels in a separate namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds typed references to a list page under a LinearLayout root: a scroll-to-top button, a
 * recycler list, a state layout and a centered title bar. bind looks up each view by id in order
 * and builds the binding only when all four are found; otherwise it throws a NullPointerException
 * with the missing id's resource name.
 */
package com.prinolix.ui;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class ListToolbarBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;


    @androidx.annotation.NonNull
    public final BKFrameLayout btnTop;
    @androidx.annotation.NonNull
    public final RecyclerView list;
    @androidx.annotation.NonNull
    public final StateLayout lytState;
    @androidx.annotation.NonNull
    public final CenteredTitleBar toolbar;

    public ListToolbarBinding2(@NonNull View rootView, 
            @androidx.annotation.NonNull
            BKFrameLayout btnTop,
            @androidx.annotation.NonNull
            RecyclerView list,
            @androidx.annotation.NonNull
            StateLayout stateLayout,
            @androidx.annotation.NonNull
            CenteredTitleBar toolbar
    ) {
        // The stateLayout parameter is stored under the name lytState.
        this.rootView = rootView;
        this.btnTop = btnTop;
        this.list = list;
        this.lytState = stateLayout;
        this.toolbar = toolbar;
    }

    @androidx.annotation.NonNull
    public static ListToolbarBinding2 bind(@androidx.annotation.NonNull View parent) {
        int id;
        missingId:
        {
            id = R.id.btn_top;
            BKFrameLayout buttonTop = (BKFrameLayout) ViewBindings.findChildViewById(parent, id);
            if (buttonTop != null) {
                // the root view must be a LinearLayout
                LinearLayout linearLayout = (LinearLayout) parent;
                id = R.id.list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(parent, id);
                if (list != null) {
                    id = R.id.lyt_state;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(parent, id);
                    if (stateLayout != null) {
                        id = R.id.toolbar;
                        CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(parent, id);
                        if (toolbar != null) {
                            // getRoot will return parent itself.
                            return new ListToolbarBinding2(parent, buttonTop, list, stateLayout, toolbar);
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

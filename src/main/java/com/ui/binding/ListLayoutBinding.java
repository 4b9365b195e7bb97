/*
 * View-binding holder for a list screen that has a title bar, a clear button and a RecyclerView
 * inside a state layout, but no total label. bind looks up five child ids in order, stops at the
 * first one that is missing and throws with that id's resource name. When all five are present, it
 * returns a holder over four of them plus the root.
 */
package com.ui.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.sb.R;
import com.solrenix.film.sb.widget.ext.FloatKfView;
import com.c.ui.state.StateLayout;
import com.b.widget.CenteredTitleBar;
import androidx.viewbinding.ViewBindings;

public final class ListLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView clearButton;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    public ListLayoutBinding(@NonNull View rootView, @NonNull TextView clearButton,
                             @NonNull RecyclerView list, @NonNull StateLayout stateLayout,
                             @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.clearButton = clearButton;
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ListLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so that leaving the block early still carries the
        // id that failed. A layout missing only the toolbar passes the first four checks and
        // reports toolbar.
        missingId: {
            id = R.id.btn_clear;
            TextView clearButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = R.id.btn_kf;
            // The btn_kf view must exist for bind to succeed, even though the holder has no field
            // for it.
            FloatKfView btnKf = (FloatKfView) ViewBindings.findChildViewById(rootView, id);
            if (btnKf == null) {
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

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws before the holder is built.
            FrameLayout root = (FrameLayout) rootView;
            return new ListLayoutBinding(rootView, clearButton, list, stateLayout, toolbar);
        }
        // Because the message uses the resource's full name, a layout edit that drops or renames
        // one of these ids fails here at bind time rather than leaving a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

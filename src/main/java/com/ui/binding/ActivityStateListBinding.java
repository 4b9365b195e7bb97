/*
 * Wraps an already-inflated layout so callers can reach its children through typed fields instead
 * of repeated id lookups. bind is the only path that checks the views: it looks up each required
 * child by id in a fixed order and stops at the first one missing. When every lookup succeeds,
 * bind builds the object; the constructor only stores what it is given, and getRoot returns the
 * view that bind received.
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
import androidx.viewbinding.ViewBindings;

public final class ActivityStateListBinding implements ViewBinding
{
    @NonNull
    private final View rootView;

    
    @NonNull
    public final TextView btnClear;
    
    @NonNull
    public final RecyclerView list;
    
    @NonNull
    public final StateLayout stateLayout;
    
    @NonNull
    public final CenteredTitleBar toolbar;
    
    public ActivityStateListBinding(@NonNull View rootView, @NonNull final TextView btnClear, @NonNull final RecyclerView list, @NonNull final StateLayout stateLayout, @NonNull final CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }
    
    @NonNull
    public static ActivityStateListBinding bind(@NonNull final View view) {
        // Holds the id being looked up, so a missing view can be named in the error
        int id = R.id.btn_clear;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // btn_kf must be present for bind to succeed, but it is only tested for null and is
            // not kept in any field.
            id = R.id.btn_kf;
            if (((FloatKfView)ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.list;
                final RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.lyt_state;
                    final StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(view, id);
                    if (stateLayout != null) {
                        id = R.id.toolbar;
                        final CenteredTitleBar centeredTitleBar = (CenteredTitleBar)ViewBindings.findChildViewById(view, id);
                        if (centeredTitleBar != null) {
                            // This cast needs the root passed to bind to be a FrameLayout; any
                            // other view type throws ClassCastException here even when every child
                            // was found.
                            final FrameLayout rootLayout = (FrameLayout)view;
                            return new ActivityStateListBinding(view, textView, recyclerView, stateLayout, centeredTitleBar);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the view handed to bind, which is the outer layout and not one of the child fields.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

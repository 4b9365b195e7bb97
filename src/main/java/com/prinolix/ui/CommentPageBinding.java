/*
 * Wraps the comment page layout. bind finds four required children of the root (the nested comment
 * layout, the list, the state layout and the toolbar) and keeps them in public fields for callers.
 * The nested child is handed to CommentLayoutBinding.bind, so that layout's own required views are
 * checked before the remaining lookups run.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class CommentPageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CommentLayoutBinding commentBinding;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CenteredTitleBar toolbar;

    public CommentPageBinding(@NonNull View rootView, @NonNull CommentLayoutBinding commentBinding, @NonNull RecyclerView listView,
            @NonNull StateLayout stateLayout, @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.commentBinding = commentBinding;
        this.listView = listView;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    /** The state layout under the name the short-video comment list reads. */
    @NonNull
    public StateLayout getLytState() {
        return stateLayout;
    }

    @NonNull
    public static CommentPageBinding bind(@NonNull View rootView) {
        // One variable, i, holds each id in turn, so every error message names the id whose lookup
        // just failed. Checks run in the order comment, list, lyt_state, toolbar and stop at the
        // first missing view.
        int i = R.id.comment;
        View comment = ViewBindings.findChildViewById(rootView, i);
        if (comment == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // Any failure inside the nested bind surfaces before the list is searched.
        CommentLayoutBinding commentBinding = CommentLayoutBinding.bind(comment);
        i = R.id.list;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.lyt_state;
        StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, i);
        if (stateLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        i = R.id.toolbar;
        CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, i);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }
        // This cast makes bind throw ClassCastException when the root is not a LinearLayout, even
        // though the binding stores the root as a plain View.
        LinearLayout rootLayout = (LinearLayout) rootView;
        return new CommentPageBinding(rootView, commentBinding, listView, stateLayout, toolbar);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

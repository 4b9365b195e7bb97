/*
 * Binds a screen holding a toolbar, a nested comment layout, a list and a state layout. bind finds
 * each child by ID in a fixed order and wraps the comment view in its own CommentLayoutBinding. On
 * the first missing ID it throws a NullPointerException naming that resource; otherwise it casts
 * the root and builds the binding.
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

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final CenteredTitleBar toolbar;
    /**
     * Nested binding for the included comment layout, created by CommentLayoutBinding.bind on the
     * comment child view.
     */
    @NonNull
    public final CommentLayoutBinding commentBinding;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final StateLayout stateLayout;

    /**
     * Argument order differs from field order: the comment binding comes second and the toolbar
     * last, matching the order in which bind looks them up.
     */
    public ListScreenBinding(@NonNull View rootView, @NonNull CommentLayoutBinding commentBinding,
            @NonNull RecyclerView list, @NonNull StateLayout stateLayout,
            @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.commentBinding = commentBinding;
        this.list = list;
        this.stateLayout = stateLayout;
        this.toolbar = toolbar;
    }

    /** The state layout (lyt_state) under the name the article comment list reads. */
    @NonNull
    public StateLayout getLytState() {
        return stateLayout;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.comment;
            View comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }
            // The nested binding is built before list, lyt_state and toolbar are checked; if one
            // of those is missing, it is discarded and the exception names the later ID.
            CommentLayoutBinding commentBinding = CommentLayoutBinding.bind(comment);

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout lytState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (lytState == null) {
                break missingId;
            }

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root view has to be a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            return new ListScreenBinding(rootView, commentBinding, list, lytState, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the film review screen's views, each found once by id under the inflated root, so the
 * screen reads fields instead of searching the view tree again. The constructor is private, so
 * bind is the one way to build an instance, and getRoot returns the same view bind was given.
 */
package com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.prinolix.ui.CommentLayoutBinding;
import com.solrenix.film.video.R;

/** View binding of activity_vod_comments (the film review list): the views the screen reads. */
public final class ActivityVodCommentsBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final StateLayout lytState;
    @NonNull
    public final RecyclerView list;
    /** The input bar under the list (comment_layout): a tap opens the review input. */
    @NonNull
    public final CommentLayoutBinding commentLayout;

    /**
     * Private: instances come only from bind, which does the lookups.
     */
    private ActivityVodCommentsBinding(View rootView, CenteredTitleBar toolbar, StateLayout lytState, RecyclerView list,
            CommentLayoutBinding commentLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.lytState = lytState;
        this.list = list;
        this.commentLayout = commentLayout;
    }

    @NonNull
    public static ActivityVodCommentsBinding bind(@NonNull View rootView) {
        // Toolbar, state layout and list are searched among rootView's descendants; the input bar
        // is the child with id comment, whose own views CommentLayoutBinding.bind then finds.
        return new ActivityVodCommentsBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.toolbar),
                ViewBindings.findChildViewById(rootView, R.id.lyt_state),
                ViewBindings.findChildViewById(rootView, R.id.list),
                CommentLayoutBinding.bind(rootView.findViewById(R.id.comment)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

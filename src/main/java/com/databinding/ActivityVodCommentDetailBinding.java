/*
 * View binding for a film review screen with its replies. bind finds each child view by id under
 * the root once and keeps them in final fields for the screen to read. The reply bar is a nested
 * CommentLayoutBinding, bound from the view with id reply.
 */
package com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.prinolix.ui.CommentLayoutBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentDetailView;

/** View binding of activity_vod_comment_detail (a film review with its replies): the views the screen reads. */
public final class ActivityVodCommentDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CenteredTitleBar toolbar;
    /** Opens the reviewed film (hidden when the review was opened from a cinema room). */
    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final CommentDetailView commentView;
    @NonNull
    public final StateLayout lytState;
    @NonNull
    public final RecyclerView listView;
    /** The reply bar under the list (comment_layout). */
    @NonNull
    public final CommentLayoutBinding reply;

    /**
     * The constructor is private, so bind is the only way to build one.
     */
    private ActivityVodCommentDetailBinding(View rootView, CenteredTitleBar toolbar, TextView btnDetail,
            CommentDetailView commentView, StateLayout lytState, RecyclerView listView, CommentLayoutBinding reply) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnDetail = btnDetail;
        this.commentView = commentView;
        this.lytState = lytState;
        this.listView = listView;
        this.reply = reply;
    }

    @NonNull
    public static ActivityVodCommentDetailBinding bind(@NonNull View rootView) {
        // Several field names differ from their ids: commentView comes from comment, listView from
        // list and lytState from lyt_state. Renaming an id in the layout needs the matching lookup
        // here changed too.
        return new ActivityVodCommentDetailBinding(rootView,
                ViewBindings.findChildViewById(rootView, R.id.toolbar),
                ViewBindings.findChildViewById(rootView, R.id.btn_detail),
                ViewBindings.findChildViewById(rootView, R.id.comment),
                ViewBindings.findChildViewById(rootView, R.id.lyt_state),
                ViewBindings.findChildViewById(rootView, R.id.list),
                CommentLayoutBinding.bind(rootView.findViewById(R.id.reply)));
    }

    @NonNull
    @Override
    public View getRoot() {
        // This is the same view that was passed to bind.
        return rootView;
    }
}

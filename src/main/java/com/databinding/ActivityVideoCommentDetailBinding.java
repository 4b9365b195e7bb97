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
import com.solrenix.film.video.ui.review.CommentDetailView;

/** View binding of activity_video_comment_detail (a short video's comment with its replies): the views the screen reads. */
public final class ActivityVideoCommentDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final CenteredTitleBar toolbar;
    /** Opens the commented video. */
    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final CommentDetailView commentView;
    @NonNull
    public final StateLayout lytState;
    @NonNull
    public final RecyclerView replyList;
    /** The reply bar under the list (comment_layout). */
    @NonNull
    public final CommentLayoutBinding reply;

    private ActivityVideoCommentDetailBinding(View rootView, CenteredTitleBar toolbar, TextView btnDetail,
            CommentDetailView commentView, StateLayout lytState, RecyclerView replyList, CommentLayoutBinding reply) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnDetail = btnDetail;
        this.commentView = commentView;
        this.lytState = lytState;
        this.replyList = replyList;
        this.reply = reply;
    }

    @NonNull
    public static ActivityVideoCommentDetailBinding bind(@NonNull View rootView) {
        return new ActivityVideoCommentDetailBinding(rootView,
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
        return rootView;
    }
}

package com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.prinolix.ui.CommentLayoutBinding;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.thread.CommentDetailView;

/** The views of the thread comment detail screen (activity_thread_comment_detail). */
public final class ActivityThreadCommentDetailBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final CenteredTitleBar toolbar;
    @NonNull public final TextView btnDetail;
    @NonNull public final CommentDetailView comment;
    @NonNull public final StateLayout lytState;
    @NonNull public final RecyclerView list;
    @NonNull public final CommentLayoutBinding reply;

    private ActivityThreadCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull CenteredTitleBar toolbar,
            @NonNull TextView btnDetail, @NonNull CommentDetailView comment, @NonNull StateLayout lytState,
            @NonNull RecyclerView list, @NonNull CommentLayoutBinding reply) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnDetail = btnDetail;
        this.comment = comment;
        this.lytState = lytState;
        this.list = list;
        this.reply = reply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThreadCommentDetailBinding bind(@NonNull View view) {
        View reply = ViewBindings.findChildViewById(view, R.id.reply);
        return new ActivityThreadCommentDetailBinding((LinearLayout) view,
                ViewBindings.findChildViewById(view, R.id.toolbar),
                ViewBindings.findChildViewById(view, R.id.btn_detail),
                ViewBindings.findChildViewById(view, R.id.comment),
                ViewBindings.findChildViewById(view, R.id.lyt_state),
                ViewBindings.findChildViewById(view, R.id.list),
                CommentLayoutBinding.bind(reply));
    }
}

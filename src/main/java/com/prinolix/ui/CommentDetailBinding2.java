/*
 * Holds typed references to the child views of a layout, found once by bind from an already
 * inflated root. bind checks the children in a fixed order and stops at the first one that is
 * missing, and it wraps the reply child with CommentLayoutBinding.bind. The fields are final and
 * set only in the constructor, so callers read them directly after bind returns, and getRoot hands
 * back the root for attaching or setting as content.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.article.CommentDetailView;

public final class CommentDetailBinding2
implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final CommentDetailView comment;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final StateLayout lytState;
    @NonNull
    public final CommentLayoutBinding reply;
    @NonNull
    public final CenteredTitleBar toolbar;

    public CommentDetailBinding2(@NonNull View rootView, @NonNull TextView textView, @NonNull CommentDetailView commentDetailView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout, @NonNull CommentLayoutBinding commentLayoutBinding, @NonNull CenteredTitleBar centeredTitleBar) {
        this.rootView = rootView;
        this.btnDetail = textView;
        this.comment = commentDetailView;
        this.list = recyclerView;
        this.lytState = stateLayout;
        this.reply = commentLayoutBinding;
        this.toolbar = centeredTitleBar;
    }

    @NonNull
    public static CommentDetailBinding2 bind(@NonNull View view) {
        // Before each lookup, id is set to the ID being looked up, so when a step finds nothing,
        // the exception at the end names that view.
        int id = R.id.btn_detail;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            CommentDetailView commentDetailView = (CommentDetailView)ViewBindings.findChildViewById(view, id = R.id.comment);
            if (commentDetailView != null) {
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, id = R.id.list);
                if (recyclerView != null) {
                    StateLayout stateLayout = (StateLayout)ViewBindings.findChildViewById(view, id = R.id.lyt_state);
                    if (stateLayout != null) {
                        View replyView = ViewBindings.findChildViewById(view, id = R.id.reply);
                        if (replyView != null) {
                            CommentLayoutBinding commentLayoutBinding = CommentLayoutBinding.bind(replyView);
                            id = R.id.toolbar;
                            CenteredTitleBar centeredTitleBar = (CenteredTitleBar)ViewBindings.findChildViewById(view, id);
                            if (centeredTitleBar != null) {
                                // The root must be a LinearLayout; any other root type makes this
                                // cast throw ClassCastException, even though every child was
                                // found.
                                view = (LinearLayout)view;
                                return new CommentDetailBinding2(view, textView, commentDetailView, recyclerView, stateLayout, commentLayoutBinding, centeredTitleBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:id/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

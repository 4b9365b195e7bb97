/*
 * Wraps a comment-detail layout whose root is a LinearLayout and exposes six of its children as
 * typed fields. bind looks the children up by id in a fixed order, with each lookup nested inside
 * the previous null check. It builds the binding only when every child is found, and otherwise
 * throws a NullPointerException naming the id that failed. The reply area is not kept as a plain
 * view: it is wrapped through CommentLayoutBinding.bind, so replyBar is a nested binding.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.review.CommentDetailView;

public final class ActivityCommentDetailBinding implements ViewBinding {

    @NonNull
    public final TextView detailButton;

    @NonNull
    public final CommentDetailView commentView;

    @NonNull
    public final RecyclerView replyList;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final CommentLayoutBinding replyBar;

    @NonNull
    public final CenteredTitleBar toolbar;

    /**
     * Stores the given views as they are, with no checks; bind is the path that makes sure each
     * one was found. rootView is declared at the bottom of the class but, being final, must still
     * be set here.
     */
    public ActivityCommentDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull CommentDetailView commentDetailView, @NonNull RecyclerView recyclerView, @NonNull StateLayout stateLayout, @NonNull CommentLayoutBinding commentLayoutBinding, @NonNull CenteredTitleBar centeredTitleBar) {
        this.rootView = rootView;
        this.detailButton = textView;
        this.commentView = commentDetailView;
        this.replyList = recyclerView;
        this.stateLayout = stateLayout;
        this.replyBar = commentLayoutBinding;
        this.toolbar = centeredTitleBar;
    }

    @NonNull
    public static ActivityCommentDetailBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when a lookup fails it still holds that view's
        // id for the message at the end; a missing list, for example, leaves id equal to
        // R.id.list.
        int id = R.id.btn_detail;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.comment;
            CommentDetailView commentDetailView = (CommentDetailView) ViewBindings.findChildViewById(view, id);
            if (commentDetailView != null) {
                id = R.id.list;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.lyt_state;
                    StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, id);
                    if (stateLayout != null) {
                        id = R.id.reply;
                        View requiredView = ViewBindings.findChildViewById(view, id);
                        if (requiredView != null) {
                            // The reply view only has to exist at this level; its inner children
                            // are looked up by CommentLayoutBinding.bind, and any failure there
                            // comes from that call, not from the message below.
                            CommentLayoutBinding commentLayoutBindingBind = CommentLayoutBinding.bind(requiredView);
                            id = R.id.toolbar;
                            CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
                            if (centeredTitleBar != null) {
                                // the root view must be a LinearLayout
                                LinearLayout rootLayout = (LinearLayout) view;
                                // The root is cast only after all six children are found, so a
                                // root of another type surfaces as a ClassCastException rather
                                // than as the missing-view error.
                                return new ActivityCommentDetailBinding(rootLayout, textView, commentDetailView, recyclerView, stateLayout, commentLayoutBindingBind, centeredTitleBar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int left in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds an already inflated comment page layout by looking up each required child view by resource
 * id and keeping the results in final fields, so callers reach the views without repeated lookups.
 * bind performs the lookups in a fixed order inside a labeled block. The first lookup that returns
 * null breaks out of the block, and the failure path then reports that view's id by name. The
 * reply child is not stored as a plain view; it is wrapped in its own CommentLayoutBinding.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.comment.CommentDetailView;
import androidx.viewbinding.ViewBindings;

public final class CommentPageBinding2 implements ViewBinding {
    @NonNull
    private final View rootView;


    @NonNull
    public final TextView btnDetail;
    @NonNull
    public final CommentDetailView commentView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final StateLayout stateLayout;
    /**
     * A nested binding over the reply child view, built by CommentLayoutBinding.bind, rather than
     * a view itself.
     */
    @NonNull
    public final CommentLayoutBinding replyBinding;
    @NonNull
    public final CenteredTitleBar toolbar;

    public CommentPageBinding2(@NonNull View rootView, 
            @NonNull TextView btnDetail,
            @NonNull CommentDetailView commentView,
            @NonNull RecyclerView listView,
            @NonNull StateLayout stateLayout,
            @NonNull CommentLayoutBinding replyBinding,
            @NonNull CenteredTitleBar toolbar
    ) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.commentView = commentView;
        this.listView = listView;
        this.stateLayout = stateLayout;
        this.replyBinding = replyBinding;
        this.toolbar = toolbar;

    }

    @NonNull
    public static CommentPageBinding2 bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the code after the block turns into the exception message.
        int id;
        missingId: {
            id = R.id.btn_detail;
            TextView btnDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.comment;
            CommentDetailView commentView = (CommentDetailView) ViewBindings.findChildViewById(rootView, id);
            if (commentView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.reply;
            View replyView = ViewBindings.findChildViewById(rootView, id);
            if (replyView == null) {
                break missingId;
            }
            // Runs only once replyView is known to be non-null; that view's own children are then
            // resolved by the nested binding.
            CommentLayoutBinding replyBinding = CommentLayoutBinding.bind(replyView);

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // the root view must be a LinearLayout
            LinearLayout root = (LinearLayout) rootView;
            // Reached only when all six lookups have found a view, so every @NonNull field is
            // filled.
            return new CommentPageBinding2(rootView, btnDetail, commentView, listView, stateLayout, replyBinding, toolbar);
        }
        // Reached only through a break. For example, if the layout has no R.id.list view, id still
        // equals R.id.list here, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Finds the views of a comment detail screen: a title bar, the comment itself, a reply list, a
 * state layout, a detail button, and an included reply layout wrapped in its own
 * CommentLayoutBinding. bind checks the ids in order inside a labeled block and throws a
 * NullPointerException naming the first id it cannot find. The included view is bound only after
 * its lookup succeeds, so CommentLayoutBinding.bind never receives a null view from here.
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
import com.solrenix.film.video.ui.thread.CommentDetailView;
import androidx.viewbinding.ViewBindings;

public final class CommentDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnDetail;

    @NonNull
    public final CommentDetailView comment;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * This is the binding object made from the view with id reply, not that view itself.
     */
    @NonNull
    public final CommentLayoutBinding reply;

    @NonNull
    public final CenteredTitleBar toolbar;

    /**
     * Keeps the arguments exactly as given. Existence checks happen only in bind.
     */
    public CommentDetailBinding(@NonNull View rootView, @NonNull TextView btnDetail, @NonNull CommentDetailView comment,
                                @NonNull RecyclerView list, @NonNull StateLayout stateLayout,
                                @NonNull CommentLayoutBinding reply, @NonNull CenteredTitleBar toolbar) {
        this.rootView = rootView;
        this.btnDetail = btnDetail;
        this.comment = comment;
        this.list = list;
        this.stateLayout = stateLayout;
        this.reply = reply;
        this.toolbar = toolbar;


    }

    @NonNull
    public static CommentDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_detail;
            TextView btnDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnDetail == null) {
                break missingId;
            }

            id = R.id.comment;
            CommentDetailView comment = (CommentDetailView) ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.lyt_state;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.reply;
            // Kept as a plain View because it is passed to CommentLayoutBinding.bind rather than
            // cast to a widget type.
            View reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }
            // This runs before the toolbar lookup, so an exception thrown while binding the
            // included layout surfaces before a missing toolbar would be reported.
            CommentLayoutBinding replyBinding = CommentLayoutBinding.bind(reply);

            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;
            return new CommentDetailBinding(rootView, btnDetail, comment, list,
                    stateLayout, replyBinding, toolbar);
        }
        // Example: if R.id.comment is missing, id still holds it when the block exits, and its
        // resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

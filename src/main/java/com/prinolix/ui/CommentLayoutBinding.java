package com.prinolix.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrenix.film.video.R;

/** The comment input bar (comment_layout) included by the comment screens: tapped, it opens the input dialog. */
public final class CommentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /** The bar's hint text (txt_input_hit). */
    @NonNull
    public final TextView hint;

    private CommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hint) {
        this.rootView = rootView;
        this.hint = hint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The whole bar is the send button: a tap opens the input (the film review list's name). */
    @NonNull
    public View getSendButton() {
        return rootView;
    }

    /** The bar itself, which opens the comment input (the name the article comment list reads). */
    @NonNull
    public LinearLayout getReplyButton() {
        return rootView;
    }

    /** The same bar under the name the thread comment list reads. */
    @NonNull
    public LinearLayout getCommentButton() {
        return rootView;
    }

    /** The hint under the name the short-video comment detail sets it. */
    @NonNull
    public TextView getReplyInputHint() {
        return hint;
    }

    @NonNull
    public static CommentLayoutBinding bind(@NonNull View rootView) {
        TextView hint = ViewBindings.findChildViewById(rootView, R.id.txt_input_hit);
        if (hint == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.txt_input_hit));
        }
        return new CommentLayoutBinding((LinearLayout) rootView, hint);
    }
}

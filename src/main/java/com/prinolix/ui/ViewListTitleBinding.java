/*
 * Plain view binding for a LinearLayout root that holds a RecyclerView and a title TextView, both
 * found by id in bind.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class ViewListTitleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    public ViewListTitleBinding(@NonNull final LinearLayout rootView, @NonNull final RecyclerView list,
            @NonNull final TextView title) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ViewListTitleBinding bind(@NonNull final View view) {
        // The root is cast before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when both children exist.
        final LinearLayout rootView = (LinearLayout) view;
        // id tracks the current lookup: if list is missing the message names list, and txt_title
        // is never searched.
        int id = R.id.list;
        final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (list != null) {
            id = R.id.txt_title;
            final TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title != null) {
                return new ViewListTitleBinding(rootView, list, title);
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Wraps a layout whose root is a LinearLayout holding a RecyclerView with id list, and checks both
 * when bound.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;
import androidx.viewbinding.ViewBindings;

public final class CommentListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView listView;

    public CommentListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @NonNull
    public static CommentListBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root view is not a LinearLayout.
        LinearLayout rootLayout = (LinearLayout) rootView;
        int listId = R.id.list;
        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, listId);
        // A missing list view fails at once with a NullPointerException naming the id's resource
        // name, instead of returning a binding with a null field.
        if (listView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(listId)));
        }
        return new CommentListBinding(rootLayout, listView);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

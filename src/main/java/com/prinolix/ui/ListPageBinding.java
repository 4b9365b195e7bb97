/*
 * Gives typed access to a list page made of a title bar, a RecyclerView and an empty-state text,
 * found by id under a LinearLayout root. bind checks list, toolbar and txt_empty in that order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.prinolix.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.widget.CenteredTitleBar;
import com.solrenix.film.video.R;

public final class ListPageBinding implements ViewBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final CenteredTitleBar toolbar;
    @NonNull
    public final TextView txtEmpty;

    public ListPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull CenteredTitleBar centeredTitleBar, @NonNull TextView textView) {
        this.rootView = rootView;
        this.list = recyclerView;
        this.toolbar = centeredTitleBar;
        this.txtEmpty = textView;
    }

    @NonNull
    public static ListPageBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the failure message names the view that was
        // missing.
        int id = R.id.list;
        RecyclerView listView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (listView != null) {
            id = R.id.toolbar;
            CenteredTitleBar toolbar = (CenteredTitleBar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                id = R.id.txt_empty;
                TextView txtEmpty = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (txtEmpty != null) {
                    // the root view is expected to be a LinearLayout
                    LinearLayout rootLayout = (LinearLayout) rootView;
                    return new ListPageBinding(rootLayout, listView, toolbar, txtEmpty);
                }
            }
        }
        // Example: with list and toolbar present but no txt_empty, id holds R.id.txt_empty here
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    private final LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

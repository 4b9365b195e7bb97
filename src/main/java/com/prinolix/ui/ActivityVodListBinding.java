/*
 * Wraps a VOD list layout whose root is a LinearLayout, exposing the back-to-top frame, the list,
 * the search image and the title bar. bind requires five children, including lyt_state, which is
 * checked for presence but not stored. The single RecyclerView is exposed under both itemList and
 * recyclerView.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.b.bk.BKFrameLayout;
import com.b.widget.CenteredTitleBar;
import com.c.ui.state.StateLayout;
import com.solrenix.film.video.R;

public final class ActivityVodListBinding implements ViewBinding {

    @NonNull
    public final BKFrameLayout btnTop;

    /**
     * Same object as recyclerView below; both are set from the one R.id.list view.
     */
    @NonNull
    public final RecyclerView itemList;

    /** The list under the name the scroll helpers read. */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView lytSearch;

    @NonNull
    public final CenteredTitleBar toolbar;

    /**
     * Takes one RecyclerView and assigns it to both list fields, so the two always refer to the
     * same view.
     */
    public ActivityVodListBinding(@NonNull LinearLayout rootView, @NonNull BKFrameLayout bKFrameLayout, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull CenteredTitleBar centeredTitleBar) {
        this.rootView = rootView;
        this.btnTop = bKFrameLayout;
        this.itemList = recyclerView;
        this.recyclerView = recyclerView;
        this.lytSearch = imageView;
        this.toolbar = centeredTitleBar;
    }

    @NonNull
    public static ActivityVodListBinding bind(@NonNull View view) {
        int id = R.id.btn_top;
        BKFrameLayout bKFrameLayout = (BKFrameLayout) ViewBindings.findChildViewById(view, id);
        // Once btn_top is found, the root is cast before the other lookups. A wrong root type
        // therefore fails with ClassCastException before any missing later child is reported.
        if (bKFrameLayout != null) {
            // the root view must be a LinearLayout
            LinearLayout rootLayout = (LinearLayout) view;
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.lyt_search;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.lyt_state;
                    // lyt_state must exist for bind to succeed, but the found view is dropped and
                    // no field holds it.
                    if (((StateLayout) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.toolbar;
                        CenteredTitleBar centeredTitleBar = (CenteredTitleBar) ViewBindings.findChildViewById(view, id);
                        if (centeredTitleBar != null) {
                            return new ActivityVodListBinding(rootLayout, bKFrameLayout, recyclerView, imageView, centeredTitleBar);
                        }
                    }
                }
            }
        }
        // id still holds the id of the lookup that returned null, and getResourceName turns it
        // into the name shown in the message.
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

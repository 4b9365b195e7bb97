/*
 * View binding for the channel list layout: bind finds the close button and RecyclerView under the
 * given root and wraps them with it, failing if any of four required children is absent. The title
 * and the lyt_doh container are only checked for presence, not kept, and getRoot returns the view
 * bind received.
 */
package com.jalnenor;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quateria.k23.R;

public final class ChannelListBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    public ChannelListBinding(@NonNull View rootView, @NonNull ImageView closeButton, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ChannelListBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so if btn_close is found but list is
        // not, the exception names list.
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btn_close);
        if (imageView != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.list);
            if (recyclerView != null) {
                i = R.id.lyt_doh;
                if (((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lyt_doh)) != null) {
                    i = R.id.txt_title;
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txt_title)) != null) {
                        // The root view is expected to be a FrameLayout
                        FrameLayout root = (FrameLayout) view;
                        // A root of another type fails the FrameLayout cast above with
                        // ClassCastException before this line is reached.
                        return new ChannelListBinding(view, imageView, recyclerView);
                    }
                }
            }
        }
        // Reached after the first lookup that returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}

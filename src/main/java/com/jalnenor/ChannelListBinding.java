package com.jalnenor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quateria.k23.R;

public final class ChannelListBinding implements com.viewbind.LayoutBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RecyclerView recyclerView;

    public ChannelListBinding(@NonNull ImageView closeButton, @NonNull RecyclerView recyclerView) {
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ChannelListBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the first view that was
        // missing.
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) com.viewbind.ViewFinder.findChildView(R.id.btn_close, view);
        if (imageView != null) {
            i = R.id.list;
            RecyclerView recyclerView = (RecyclerView) com.viewbind.ViewFinder.findChildView(R.id.list, view);
            if (recyclerView != null) {
                i = R.id.lyt_doh;
                // lyt_doh and txt_title are only checked for presence. Neither one is kept in the
                // binding.
                if (((LinearLayout) com.viewbind.ViewFinder.findChildView(R.id.lyt_doh, view)) != null) {
                    i = R.id.txt_title;
                    if (((TextView) com.viewbind.ViewFinder.findChildView(R.id.txt_title, view)) != null) {
                        // The root view is expected to be a FrameLayout
                        FrameLayout root = (FrameLayout) view;
                        // The root cast above throws ClassCastException if the root is not a
                        // FrameLayout, even when every child was found.
                        return new ChannelListBinding(imageView, recyclerView);
                    }
                }
            }
        }
        // Reports the missing view by resource name, for example the btn_close entry if that
        // lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

/*
 * Wraps an episode-list dialog layout whose root is a ShadowLayout, exposing the close button, the
 * episode list and the title. bind requires four children by id, including lyt_episode, which must
 * be present but is not stored. If any child is missing, it throws a NullPointerException naming
 * the first missing id.
 */
package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R;

public final class DialogEpisodeListBinding implements ViewBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final TextView titleText;

    /**
     * The root is typed as ShadowLayout here, and getRoot returns it as that type.
     */
    public DialogEpisodeListBinding(@NonNull ShadowLayout rootView, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.closeButton = imageView;
        this.episodeList = recyclerView;
        this.titleText = textView;
    }

    @NonNull
    public static DialogEpisodeListBinding bind(@NonNull View view) {
        int id = R.id.btn_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.list;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.lyt_episode;
                // lyt_episode is only checked for presence; its view is discarded after the null
                // test.
                if (((LinearLayout) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.txt_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        // the root view must be a ShadowLayout
                        ShadowLayout rootLayout = (ShadowLayout) view;
                        // Because the cast comes last, a root of another type fails with
                        // ClassCastException only after all four children were found.
                        return new DialogEpisodeListBinding(rootLayout, imageView, recyclerView, textView);
                    }
                }
            }
        }
        // id names the lookup that returned null, for example R.id.lyt_episode if that container
        // is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    private final ShadowLayout rootView;

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }
}

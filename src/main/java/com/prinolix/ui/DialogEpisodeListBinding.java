package com.prinolix.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.MtD.AQA;
import com.MtD.zf3;
import com.lihang.ShadowLayout;
import com.solrenix.film.video.R$id;

/**
 * Keeps three views. The ShadowLayout root and lyt_episode are checked but not stored.
 */
public final class DialogEpisodeListBinding implements zf3 {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView episodeList;

    @NonNull
    public final TextView titleText;

    public DialogEpisodeListBinding(@NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.closeButton = imageView;
        this.episodeList = recyclerView;
        this.titleText = textView;
    }

    @NonNull
    public static DialogEpisodeListBinding bind(@NonNull View view) {
        int id = R$id.btn_close;
        ImageView imageView = (ImageView) AQA.zf3(id, view);
        if (imageView != null) {
            id = R$id.list;
            RecyclerView recyclerView = (RecyclerView) AQA.zf3(id, view);
            if (recyclerView != null) {
                id = R$id.lyt_episode;
                // This is a presence check only. A missing lyt_episode still throws.
                if (((LinearLayout) AQA.zf3(id, view)) != null) {
                    id = R$id.txt_title;
                    TextView textView = (TextView) AQA.zf3(id, view);
                    if (textView != null) {
                        // the root view must be a ShadowLayout
                        ShadowLayout rootLayout = (ShadowLayout) view;
                        return new DialogEpisodeListBinding(imageView, recyclerView, textView);
                    }
                }
            }
        }
        // The message names the id of the first lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

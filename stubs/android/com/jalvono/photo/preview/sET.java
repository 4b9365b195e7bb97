// Stand-in for the photo preview library the app names under com.jalvono.photo.preview (not served), written
// from its one caller (the withdrawal detail's voucher images) under the member names it calls: a full-screen
// dialog showing the picked image of the list over the configured background; a tap closes it.
package com.jalvono.photo.preview;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

public final class sET {
    /** The preview's settings. */
    public static final class Config {
        /** Indicator style and its position (kept as given). */
        public int AQA;
        public int sET;
        /** Background colour. */
        public int mle;
        /** The app's image loader (kept as given; images load through Coil). */
        public Object zf3;
        /** Open/close animation time, ms (kept as given). */
        public long h3s;
        /** The images' addresses. */
        public List<?> ZIX = Collections.emptyList();
        /** The image shown first. */
        public int G16;
    }

    public static final class Builder {
        public final FragmentActivity activity;
        public final Config AQA = new Config();

        Builder(FragmentActivity activity) {
            this.activity = activity;
        }
    }

    private final Builder builder;
    /** The dialog shown, until it closes. */
    private Dialog dialog;

    public static Builder zf3(FragmentActivity activity) {
        return new Builder(activity);
    }

    public sET(Builder builder) {
        this.builder = builder;
    }

    /** Shows the preview (opened from [from]). */
    public void zf3(View from) {
        Config config = builder.AQA;
        if (config.ZIX.isEmpty()) return;
        int index = Math.max(0, Math.min(config.G16, config.ZIX.size() - 1));
        Dialog dialog = new Dialog(builder.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.dialog = dialog;
        ImageView image = new ImageView(builder.activity);
        image.setBackgroundColor(config.mle);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Coil.imageLoader(builder.activity).enqueue(new ImageRequest.Builder(builder.activity).data(config.ZIX.get(index)).target(image).build());
        dialog.show();
    }

    /** Closes the preview (its page holders' image taps call this). */
    public void sET() {
        if (dialog != null) dialog.dismiss();
    }
}

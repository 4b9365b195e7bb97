package com.velvinia.episodes;

import com.synonia.VodUtilsKt;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.widget.component.XuAdStartView;

public final class AdStartListener implements XuAdStartView.CountDownListener {
    public final VodDetailActivity activity;

    public AdStartListener(VodDetailActivity vodDetailActivity) {
        this.activity = vodDetailActivity;
    }

    /**
     * Both failure and finish apply the start position, so playback gets it whether or not the ad
     * completes.
     */
    // The view's listener has no failure callback: an ad that fails to load ends (onFinish).
    public final void onAdFailed() {
        VodUtilsKt.logError("ad fail");
        this.activity.applyStartPosition();
    }

    /**
     * Start only logs, and all three events go through logError.
     */
    @Override // com.solrenix.film.video.widget.component.XuAdStartView.CountDownListener
    public final void onStart() {
        VodUtilsKt.logError("ad start");
    }

    @Override // com.solrenix.film.video.widget.component.XuAdStartView.CountDownListener
    public final void onFinish() {
        VodUtilsKt.logError("ad end");
        this.activity.applyStartPosition();
    }

    @Override // com.solrenix.film.video.widget.component.XuAdStartView.CountDownListener
    public final void onTick() {
    }
}

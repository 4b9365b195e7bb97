/*
 * Sets the music stream volume through VodDetailActivity's AudioManager to a requested Integer
 * level, clamped to VodSettings.maxVolume.
 */
package com.solrenix.film.video.ui.detail;

import android.media.AudioManager;

import com.video.settings.VodSettings;

public final class VolumeUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Integer num) {
        // Stream 3 is AudioManager.STREAM_MUSIC.
        int streamVolume = ((AudioManager) this.activity.audioManager.getValue()).getStreamVolume(3);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(num, "it");
        // Clamping keeps the level within 0..maxVolume; with a maximum of 15, a request of 20
        // becomes 15 and -2 becomes 0.
        int clamp = kotlin.ranges.RangesKt.coerceIn(num.intValue(), 0, VodSettings.maxVolume);
        // The volume is written only when it differs, with flags 0 so that no system volume UI is
        // shown.
        if (streamVolume != clamp) {
            ((AudioManager) this.activity.audioManager.getValue()).setStreamVolume(3, clamp, 0);
        }
    }

    public VolumeUpdater(VodDetailActivity vodDetailActivity) {
        super(1);
        this.activity = vodDetailActivity;
    }
}

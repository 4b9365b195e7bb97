/*
 * Sets the media stream volume on the player activity to a requested level. The level is clamped
 * to the range 0 to VodSettings.maxSpeedIndex, and the volume is written only when the clamped
 * level differs from the current one.
 */
package com.solrenix.film.video.ui.detail;

import android.media.AudioManager;

import com.zenveza.VolumeMath;
import com.video.settings.VodSettings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class VolumeChangeListener extends Lambda implements Function1 {
    final VodPlayerActivity playerActivity;

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer it) {
        VodPlayerActivity vodPlayerActivity = this.playerActivity;
        int defaultFlag = VodPlayerActivity.DEFAULT_FLAG;
        // Stream type 3 is AudioManager.STREAM_MUSIC, and the same stream is written below.
        int current = ((AudioManager) vodPlayerActivity.getAudioManager()).getStreamVolume(3);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        int target = VolumeMath.coerceIn(it.intValue(), 0, VodSettings.maxSpeedIndex);
        // Example: a request of -2 becomes 0, and a request above the upper bound becomes that
        // bound. If the current level already equals the clamped value, nothing is written;
        // otherwise flags 0 set the volume without asking for the system volume UI.
        if (current != target) {
            ((AudioManager) this.playerActivity.getAudioManager()).setStreamVolume(3, target, 0);
        }
    }

    public VolumeChangeListener(VodPlayerActivity vodPlayerActivity) {
        super(1);
        this.playerActivity = vodPlayerActivity;
    }
}

/*
 * Seek bar listener for the player settings panel. It shows the play-end value in endText as the
 * user drags and stores it in VodSettings when the drag ends.
 */
package com.velvinia.episodes;

import android.widget.SeekBar;

import com.prinolix.ui.VodPlayerSettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.video.settings.VodSettings;
import com.strings.SpeedFormatter;

import org.jetbrains.annotations.NotNull;

public final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final VodPlayerSettingsBinding $this_with;

    public SpeedSeekListener(VodPlayerSettingsBinding binding) {
        this.$this_with = binding;
    }

    @Override
    public final void onProgressChanged(@NotNull SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Only user-driven changes update the label; programmatic setProgress calls leave it as it
        // is.
        if (z) {
            this.$this_with.endText.setText(SpeedFormatter.format(i));
        }
    }

    @Override
    public final void onStartTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int progress = seekBar.getProgress();
        // The value is stored only on release, so VodSettings gets one write per drag rather than
        // one per step, and the label is redrawn from that final value.
        VodSettings.setPlayEnd(progress);
        this.$this_with.endText.setText(SpeedFormatter.format(progress));
    }
}

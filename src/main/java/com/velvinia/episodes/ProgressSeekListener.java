/*
 * Drives the end-time seek bar in the settings panel. While the user drags, it only updates the
 * label. When the user lets go, it saves the position as the end time and refreshes the label.
 */
package com.velvinia.episodes;

import android.widget.SeekBar;

import com.format.TimeFormatter;
import com.video.settings.VodSettings;
import com.prinolix.ui.SettingsPanelBinding;

import org.jetbrains.annotations.NotNull;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsPanelBinding binding;

    @Override
    public final void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code are ignored, so calling setProgress neither updates the label nor
        // saves anything.
        if (!fromUser) {
            return;
        }
        // The label follows the drag, but the setting is not written until onStopTrackingTouch.
        this.binding.endText.setText(TimeFormatter.format(progress));
    }

    @Override
    public final void onStartTrackingTouch(@NotNull SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        // The value is saved once per drag, at release, from the bar's final progress.
        int progress = seekBar.getProgress();
        VodSettings.setEndTime(progress);
        this.binding.endText.setText(TimeFormatter.format(progress));
    }

    public ProgressSeekListener(SettingsPanelBinding settingsPanelBinding) {
        this.binding = settingsPanelBinding;
    }

}

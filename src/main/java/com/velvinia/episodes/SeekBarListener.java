/*
 * Handles the start-position seek bar. While the user drags, the start label shows the formatted
 * progress. On release, the progress is saved as the play start, and the label is set to match it.
 */
package com.velvinia.episodes;

import android.widget.SeekBar;

import com.prinolix.ui.SettingsPanelBinding;
import com.video.settings.VodSettings;
import com.pelnemex.TimeFormat;

import org.jetbrains.annotations.NotNull;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsPanelBinding binding;

    public SeekBarListener(SettingsPanelBinding settingsPanelBinding) {
        this.binding = settingsPanelBinding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(@NotNull SeekBar seekBar, int i, boolean z) {
        // The flag is true only for user changes, so progress set from code does not overwrite the
        // label.
        if (z) {
            this.binding.startText.setText(TimeFormat.format(i));
        }
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(@NotNull SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        int progress = seekBar.getProgress();
        VodSettings.setPlayStart(progress);
        // Rewritten on release so the label matches the value just saved.
        this.binding.startText.setText(TimeFormat.format(progress));
    }
}

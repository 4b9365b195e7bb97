/*
 * Listens to the settings panel's volume slider. During a drag it only updates the label, and it
 * saves the volume to VodSettings once the drag ends.
 */
package com.velvinia.episodes;

import android.widget.SeekBar;
import android.widget.TextView;

import com.prinolix.ui.VodPlayerSettingsBinding;
import com.solrenix.film.video.R;
import com.video.settings.VodSettings;
import com.helper.StringResources;

import org.jetbrains.annotations.NotNull;

public final class VolumeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    public final VodPlayerSettingsBinding binding;

    public VolumeSeekListener2(VodPlayerSettingsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onProgressChanged(@NotNull SeekBar seekBar, int value, boolean fromUser) {
        // Programmatic changes, such as setProgress from refreshAndShow or updateVolume, arrive
        // with fromUser false and leave the label to those methods.
        if (fromUser) {
            TextView volumeText = this.binding.volumeText;
            String format = StringResources.getString(R.string.video_setting_volume);
            String text = String.format(format, new Object[]{value});
            volumeText.setText(text);
        }
    }

    @Override
    public final void onStartTrackingTouch(@NotNull SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        // The final progress is saved and the label is rewritten, so a drag from 30 to 45 stores
        // 45, once.
        int value = seekBar.getProgress();
        VodSettings.setVolume(value);
        TextView volumeText = this.binding.volumeText;
        String format = StringResources.getString(R.string.video_setting_volume);
        String text = String.format(format, new Object[]{value});
        volumeText.setText(text);
    }
}

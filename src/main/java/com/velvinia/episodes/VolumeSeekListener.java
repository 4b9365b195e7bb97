/*
 * Seek bar listener for the settings panel. As the user drags, it fills the volume label from a
 * string resource; when the drag ends, it stores the value in VodSettings.
 */
package com.velvinia.episodes;

import android.widget.SeekBar;
import android.widget.TextView;

import com.prinolix.ui.SettingsPanelBinding;
import com.helpers.TextFormatter;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.R;
import com.video.settings.VodSettings;
import com.helper.StringResources;

import org.jetbrains.annotations.NotNull;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsPanelBinding $this_with;

    public VolumeSeekListener(SettingsPanelBinding settingsPanelBinding) {
        this.$this_with = settingsPanelBinding;
    }

    @Override
    public final void onProgressChanged(@NotNull SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Only user-driven changes refresh the label; programmatic progress changes leave the text
        // as it is.
        if (z) {
            TextView textView = this.$this_with.volumeText;
            String string = StringResources.getString(R.string.video_setting_volume);
            // The current progress is the only format argument, and the resource string is read
            // again on each change.
            TextFormatter.setFormattedText(new Object[]{i}, 1, string, "format(this, *args)", textView);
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
        // The setting is written once on release, then the label is redrawn from the final
        // progress, which also covers a last change that did not come from the user.
        VodSettings.setVolume(progress);
        TextView textView = this.$this_with.volumeText;
        String string = StringResources.getString(R.string.video_setting_volume);
        TextFormatter.setFormattedText(new Object[]{progress}, 1, string, "format(this, *args)", textView);
    }
}

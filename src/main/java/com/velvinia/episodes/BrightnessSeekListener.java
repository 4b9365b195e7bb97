/*
 * Keeps the brightness label in a settings binding in step with a SeekBar. While the user drags,
 * the label shows the live progress. When the drag ends, the final progress is saved through
 * VodSettings.setBrightness and the label is written again. Progress changes made in code leave
 * the label alone, so only touch input changes the text.
 */
package com.velvinia.episodes;

import android.widget.SeekBar;
import android.widget.TextView;

import com.prinolix.ui.VodPlayerSettingsBinding;
import com.format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;
import com.helper.StringResources;
import com.solrenix.film.video.R;
import com.video.settings.VodSettings;

import org.jetbrains.annotations.NotNull;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener {

    public final VodPlayerSettingsBinding binding;

    public BrightnessSeekListener(VodPlayerSettingsBinding vodPlayerSettingsBinding) {
        this.binding = vodPlayerSettingsBinding;
    }

    @Override
    public final void onProgressChanged(@NotNull SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // z is the fromUser flag, so a progress value set in code returns here and leaves the
        // label showing the old value.
        if (!z) {
            return;
        }
        VodPlayerSettingsBinding vodPlayerSettingsBinding = this.binding;

        TextView textView = vodPlayerSettingsBinding.brightnessText;
        String string = StringResources.getString(R.string.video_setting_brightness);
        Object[] objArr = new Object[]{i};
        // Formats the localized brightness template with the progress value as its single argument
        // and sets the result on brightnessText.
        FormatUtils.setFormattedText(objArr, 1, string, "format(this, *args)", textView);
    }

    @Override
    public final void onStartTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override
    public final void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Saving only on release writes the setting once per gesture instead of once for every
        // step of the drag.
        int i = seekBar.getProgress();
        VodSettings.setBrightness(i);
        VodPlayerSettingsBinding vodPlayerSettingsBinding = this.binding;

        TextView textView = vodPlayerSettingsBinding.brightnessText;
        String string = StringResources.getString(R.string.video_setting_brightness);
        Object[] objArr = new Object[]{i};
        // Writes the label again with the saved value, so the text matches what was stored even
        // when no user change fired during the gesture.
        FormatUtils.setFormattedText(objArr, 1, string, "format(this, *args)", textView);
    }
}

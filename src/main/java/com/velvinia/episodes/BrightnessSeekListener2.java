/*
 * Keeps a brightness label in a settings panel in step with a seek bar, and saves the value once
 * the user lets go. While dragging, user-driven changes only reformat the label from the
 * video_setting_brightness string and the progress. When tracking stops, the final progress goes
 * to VodSettings.setBrightness and the label is refreshed with that same value.
 */
package com.velvinia.episodes;

import android.widget.SeekBar;
import android.widget.TextView;

import com.prinolix.ui.SettingsPanelBinding;
import com.selbenor.AnalyticsFactory;
import com.helper.StringResources;
import com.solrenix.film.video.R;
import com.video.settings.VodSettings;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BrightnessSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    public final SettingsPanelBinding owner;

    public BrightnessSeekListener2(SettingsPanelBinding binding) {
        this.owner = binding;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(@NotNull SeekBar seekBar, int i, boolean z) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // Progress changes set from code, with z false, leave the label untouched.
        if (!z) {
            return;
        }
        TextView textView = this.owner.brightnessText;
        String string2 = StringResources.getString2(R.string.video_setting_brightness);
        // The progress is the single format argument, hence the count of 1 passed alongside it.
        Object[] objArr = {Integer.valueOf(i)};
        AnalyticsFactory.setFormattedText(objArr, 1, string2, "format(this, *args)", textView);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        int progress = seekBar.getProgress();
        // Saved only here, so intermediate drag positions are never persisted.
        VodSettings.setBrightness(progress);
        TextView textView = this.owner.brightnessText;
        String string2 = StringResources.getString2(R.string.video_setting_brightness);
        Object[] objArr = {Integer.valueOf(progress)};
        AnalyticsFactory.setFormattedText(objArr, 1, string2, "format(this, *args)", textView);
    }
}

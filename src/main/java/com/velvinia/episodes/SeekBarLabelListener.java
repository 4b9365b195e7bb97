/*
 * Progress is formatted by TimeFormatter into the startText label, and VodSettings.setPlayStart is
 * called only from onStopTrackingTouch, so values passed during a drag never reach the stored
 * setting.
 */
package com.velvinia.episodes;

import android.widget.SeekBar;

import com.prinolix.ui.VodPlayerSettingsBinding;
import com.resources.TimeFormatter;
import com.video.settings.VodSettings;

import org.jetbrains.annotations.NotNull;

/** 起始播放滑块：拖动时更新标签，松手时保存 */
public final class SeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
    public final VodPlayerSettingsBinding label;

    public SeekBarLabelListener(VodPlayerSettingsBinding label) {
        this.label = label;
    }

    @Override
    public final void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user, such as setProgress calls from code, leave the label
        // untouched.
        if (!fromUser) {
            return;
        }
        label.startText.setText(TimeFormatter.format(progress));
    }

    @Override
    public final void onStopTrackingTouch(@NotNull SeekBar seekBar) {
        int sec = seekBar.getProgress();
        VodSettings.setPlayStart(sec);                          // 存设置
        label.startText.setText(TimeFormatter.format(sec));     // 更新标签
    }

    @Override
    public final void onStartTrackingTouch(@NotNull SeekBar seekBar) {
    }
}

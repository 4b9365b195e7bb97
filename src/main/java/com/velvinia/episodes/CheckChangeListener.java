/*
 * Writes each checked-state change of a compound button straight to VodSettings as the accelerate
 * flag.
 */
package com.velvinia.episodes;

import android.widget.CompoundButton;

import com.video.settings.VodSettings;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
        VodSettings.setAccelerate(flag);
    }

}

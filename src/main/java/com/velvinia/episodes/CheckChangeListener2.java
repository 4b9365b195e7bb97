/*
 * Passes each checked-state change of the attached compound button straight to
 * VodSettings.setAccelerate, and touches no other state.
 */
package com.velvinia.episodes;

import android.widget.CompoundButton;

import com.video.settings.VodSettings;

public final class CheckChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        VodSettings.setAccelerate(z);
    }
}

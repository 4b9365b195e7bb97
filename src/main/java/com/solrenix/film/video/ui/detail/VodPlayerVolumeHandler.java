/*
 * Handles a volume change in VodPlayerActivity. It logs the value, stores it through VodSettings,
 * and updates the setting panel and the setting popup only while each is showing.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import com.velvinia.episodes.VodSettingPopup;
import kotlin.jvm.functions.Function1;
import com.synonia.VodUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.video.settings.VodSettings;

public final class VodPlayerVolumeHandler extends Lambda implements Function1 {
    final /* synthetic */ VodPlayerActivity playerActivity;

    public VodPlayerVolumeHandler(final VodPlayerActivity playerActivity) {
        super(1);
        this.playerActivity = playerActivity;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((Integer) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Integer it) {
        // Logged before the value is checked, so a null shows in the log before the check throws.
        VodUtilsKt.logError("VolumeManager onVolumeChanged " + it);
        Intrinsics.checkNotNullExpressionValue((Object)it, "it");
        // Stored every time, even when no setting view is open to show it.
        VodSettings.setVolume(it);
        final VodPlayerActivity activity = this.playerActivity;
        // The panel is updated only while it is showing; a hidden panel is left as it was.
        if (activity.getSettingPanel().isShowing()) {
            this.playerActivity.getSettingPanel().setVolume(it);
        }
        // Checked separately from the panel, so the panel, the popup, both or neither may be
        // updated.
        if (((VodSettingPopup) this.playerActivity.settingPopup.getValue()).isShowing()) {
            ((VodSettingPopup) this.playerActivity.settingPopup.getValue()).updateVolume(it);
        }
    }
}

/*
 * Handles a volume change in VodDetailActivity. It logs the value, saves it through VodSettings,
 * and then passes it to the setting panel and the setting popup, each only while that one is
 * showing.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import com.velvinia.episodes.VodSettingPopup;
import kotlin.jvm.functions.Function1;
import com.synonia.VodUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.video.settings.VodSettings;

public final class VodDetailVolumeHandler extends Lambda implements Function1 {
    final /* synthetic */ VodDetailActivity detailActivity;

    public VodDetailVolumeHandler(final VodDetailActivity detailActivity) {
        super(1);
        this.detailActivity = detailActivity;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((Integer) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Integer it) {
        // The log runs before the null check, so a null volume is still logged before the
        // exception.
        VodUtilsKt.logError("VolumeManager onVolumeChanged " + it);
        Intrinsics.checkNotNullExpressionValue((Object)it, "it");
        // Saved first, on every call, whether or not any setting view is showing.
        VodSettings.setVolume(it);
        final VodDetailActivity activity = this.detailActivity;
        // A hidden panel gets no update from this call.
        if (activity.getSettingPanel().isShowing()) {
            this.detailActivity.getSettingPanel().setVolume(it);
        }
        // The setting popup is updated independently of the panel; both can update on one call.
        if (((VodSettingPopup) this.detailActivity.settingPopup.getValue()).isShowing()) {
            ((VodSettingPopup) this.detailActivity.settingPopup.getValue()).updateVolume(it);
        }
    }
}

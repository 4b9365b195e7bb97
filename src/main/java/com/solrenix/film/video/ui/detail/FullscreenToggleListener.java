/*
 * Chooses how to present the playable URL list with its current selection. When both flags are
 * true it uses a BitratePopup anchored on the window's decor view; otherwise it uses the
 * VodBitrateDialog. Both helpers are read through getValue at the moment of use.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import com.velvinia.episodes.BitratePopup;
import com.velvinia.episodes.VodBitrateDialog;

public final class FullscreenToggleListener extends Lambda implements Function2 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isFullscreen, boolean isLandscape) {
        // Only (true, true) reaches the popup. For example, (true, false) or (false, true) shows
        // the dialog and returns.
        if (!isFullscreen || !isLandscape) {
            ((VodBitrateDialog) this.activity.timeHelper.getValue()).showBitrates(this.activity.getViewModel().getPlayUrlsWithSelection());
            return;
        }
        BitratePopup bitratePopup = (BitratePopup) this.activity.policyHelper.getValue();
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // The decor view is the popup's anchor, and the URL list is fetched from the view model on
        // each call.
        bitratePopup.showWithItems(decorView, this.activity.getViewModel().getPlayUrlsWithSelection());
    }

    public FullscreenToggleListener(VodDetailActivity vodDetailActivity) {
        super(2);
        this.activity = vodDetailActivity;
    }
}

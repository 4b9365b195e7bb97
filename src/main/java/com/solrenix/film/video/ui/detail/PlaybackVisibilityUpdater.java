/*
 * Two-boolean callback that shows the play URL list from VodDetailActivity's view model, either in
 * the bitrate popup or in the bitrate panel. The activity holds both targets, and both receive the
 * same getPlayUrlsWithSelection list.
 */
package com.solrenix.film.video.ui.detail;

import android.view.View;

import com.episodes.BitratePanel;
import com.velvinia.episodes.BitratePopup;

public final class PlaybackVisibilityUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(boolean z, boolean z2) {
        // The popup is used only when both flags are true, anchored to the window's decor view;
        // any other combination, such as true and false, goes to the panel.
        if (z && z2) {
            BitratePopup bitratePopup = (BitratePopup) this.activity.bitratePopup.getValue();
            View decorView = this.activity.getWindow().getDecorView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            bitratePopup.showWithItems(decorView, this.activity.getViewModel().getPlayUrlsWithSelection());
            return;
        }
        ((BitratePanel) this.activity.bitratePanel.getValue()).showBitrates(this.activity.getViewModel().getPlayUrlsWithSelection());
    }

    public PlaybackVisibilityUpdater(VodDetailActivity vodDetailActivity) {
        super(2);
        this.activity = vodDetailActivity;
    }
}

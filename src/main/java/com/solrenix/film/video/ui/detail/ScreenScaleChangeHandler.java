/*
 * Receives a screen scale type and applies it to VodPlayerActivity's video view, then logs the
 * value. Nothing happens, not even a null check on the value, while the activity has no video
 * view.
 */
package com.solrenix.film.video.ui.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.synonia.VodUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class ScreenScaleChangeHandler extends Lambda implements Function1 {
    final /* synthetic */ VodPlayerActivity playerActivity;

    public ScreenScaleChangeHandler(final VodPlayerActivity playerActivity) {
        super(1);
        this.playerActivity = playerActivity;
    }

    @Override
    public Object invoke(final Object o) {
        invoke((Integer) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final Integer it) {
        final BaseVideoView videoView = this.playerActivity.videoView;
        if (videoView != null) {
            // Reached only with a video view, so a null value throws only in that case.
            Intrinsics.checkNotNullExpressionValue((Object)it, "it");
            videoView.setScreenScaleType(it);
            // Logged only after the scale was applied.
            VodUtilsKt.logError("设置 onScreenChanged " + it);
        }
    }
}

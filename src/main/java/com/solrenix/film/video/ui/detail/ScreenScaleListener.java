/*
 * Applies a chosen screen scale type to the detail activity's video view and logs the value. It
 * does nothing while that view is null.
 */
package com.solrenix.film.video.ui.detail;

import xyz.doikki.videoplayer.player.BaseVideoView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.synonia.VodUtilsKt;

public final class ScreenScaleListener extends Lambda implements Function1 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer it) {
        BaseVideoView baseVideoView = this.activity.videoView;
        if (baseVideoView != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // For example, input 3 calls setScreenScaleType(3) and then logs the text followed by
            // 3. Both the call and the log happen only when the view exists, and a null Integer
            // throws at the check above.
            baseVideoView.setScreenScaleType(it.intValue());
            VodUtilsKt.logError("设置 onScreenChanged " + it);
        }
    }

    public ScreenScaleListener(VodDetailActivity vodDetailActivity) {
        super(1);
        this.activity = vodDetailActivity;
    }
}

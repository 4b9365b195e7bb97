/*
 * Switches the VodDetailActivity video view between hardware and software decoding when a Boolean
 * value arrives. It installs HardwarePlayerFactory for true and SoftwarePlayerFactory for false,
 * then passes the same flag to the VodVideoView's changeMediaCodec.
 */
package com.solrenix.film.video.ui.detail;

import com.decoder.HardwarePlayerFactory;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.software.SoftwarePlayerFactory;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlayerFactorySwitcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final VodDetailActivity activity;

    @Override
    public Object invoke(Object obj) {
        invoke((Boolean) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Boolean bool) {
        // Without an initialized video view the whole update is skipped, so a value arriving
        // before the view exists is dropped, not stored.
        if (this.activity.videoView != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
            // The unboxed flag chooses the factory; a null Boolean would already have failed the
            // preceding checkNotNullExpressionValue.
            if (bool.booleanValue()) {
                BaseVideoView baseVideoView = this.activity.videoView;
                if (baseVideoView != null) {
                    baseVideoView.setPlayerFactory(new HardwarePlayerFactory());
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
            } else {
                BaseVideoView baseVideoView2 = this.activity.videoView;
                if (baseVideoView2 != null) {
                    baseVideoView2.setPlayerFactory(new SoftwarePlayerFactory());
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
            }
            // The factory is set before changeMediaCodec is called, and both steps receive the
            // same flag value.
            VodVideoView vodVideoView = this.activity.videoView;
            if (vodVideoView != null) {
                vodVideoView.changeMediaCodec(bool.booleanValue());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        }
    }

    public PlayerFactorySwitcher(VodDetailActivity vodDetailActivity) {
        super(1);
        this.activity = vodDetailActivity;
    }
}

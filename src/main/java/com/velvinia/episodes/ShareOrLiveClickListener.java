/*
 * Click listener with two actions chosen by kind. Kind 0 resets the share activity's state holder
 * and turns on full screen. Any other kind hides the live prepare view's hint, allows
 * mobile-network playback, shows the player layout and starts playback when a control wrapper
 * exists.
 */
package com.velvinia.episodes;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.ui.detail.VodShareActivity;
import com.solrenix.film.video.widget.component.XuLivePrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class ShareOrLiveClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    VodShareActivity shareActivity = (VodShareActivity) target;
                    shareActivity.getStateHolder().reset();
                    shareActivity.setFullScreen(true);
                    return;
                }
            default:
                {
                    XuLivePrepareView livePrepare = (XuLivePrepareView) target;
                    // 8 and 0 are View.GONE and View.VISIBLE, so the hint leaves the layout and
                    // the player appears.
                    livePrepare.hintLayout.setVisibility(8);
                    // The mobile-network flag is set on the shared VideoViewManager instance
                    // rather than on this view.
                    VideoViewManager.instance().setPlayOnMobileNetwork(true);
                    livePrepare.playerLayout.setVisibility(0);
                    ControlWrapper controlWrapper = livePrepare.controlWrapper;
                    if (controlWrapper != null) {
                        controlWrapper.start();
                    }
                    return;
                }
        }
    }

    public ShareOrLiveClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

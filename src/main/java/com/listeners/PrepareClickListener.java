/*
 * Handles two click actions by id: id 0 turns on full screen for the pay log screen, and any other
 * id dismisses the network tip on the video prepare view and starts playback.
 */
package com.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.sb.ui.PayLogActivity;
import com.solrenix.film.video.widget.component.XuVideoPrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;

public final class PrepareClickListener implements View.OnClickListener {
    public final int actionId;
    public final KeyEvent.Callback target;

    public PrepareClickListener(KeyEvent.Callback callback, int i) {
        this.actionId = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback obj = this.target;
        switch (this.actionId) {
            case 0:
                PayLogActivity payLogActivity = (PayLogActivity) obj;
                payLogActivity.setFullScreen(true);
                return;
            default:
                XuVideoPrepareView prepareView = (XuVideoPrepareView) obj;
                // 8 is View.GONE, which hides the network tip.
                prepareView.networkTipView.setVisibility(8);
                // The permission is set on the shared VideoViewManager, so it applies to every
                // player, not just this view.
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                // The playing view is made visible (0) even if there is no control wrapper to
                // start.
                prepareView.playingView.setVisibility(0);
                ControlWrapper controlWrapper = prepareView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.start();
                    return;
                }
                return;
        }
    }
}

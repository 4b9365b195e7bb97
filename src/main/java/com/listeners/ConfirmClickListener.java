/*
 * Routes a click to one of two targets by the action id: id 0 resets the trade-confirm screen's
 * state and turns on full screen, and any other id shows the prepare view's tip layout and starts
 * playback. The target must match the id's expected type, or the cast fails.
 */
package com.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.sb.ui.TradeConfirmActivity;
import com.solrenix.film.video.widget.component.XuVodPrepareView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int actionId;
    public final KeyEvent.Callback target;

    public ConfirmClickListener(KeyEvent.Callback callback, int i) {
        this.actionId = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback obj = this.target;
        switch (this.actionId) {
            case 0:
                TradeConfirmActivity tradeConfirmActivity = (TradeConfirmActivity) obj;
                tradeConfirmActivity.getStateController().reset();
                tradeConfirmActivity.setFullScreen(true);
                return;
            default:
                XuVodPrepareView prepareView = (XuVodPrepareView) obj;
                // 0 is View.VISIBLE. The tip layout is shown even when no control wrapper exists
                // to start playback.
                prepareView.tipLayout.setVisibility(0);
                ControlWrapper controlWrapper = prepareView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.start();
                    return;
                }
                return;
        }
    }
}

/*
 * Click handler with four actions chosen by the kind code. Kind 0 shows a payment screen's loading
 * state and reloads its page, kind 1 finishes a nickname screen, and kind 2 turns a channel screen
 * to full screen. Any other kind takes the player on the completion view out of full screen. The
 * target is cast to the kind's type on each click.
 */
package com.listeners;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.sb.ui.PayActivity;
import com.solrenix.film.user.ui.NicknameActivity;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.solrenix.film.video.widget.component.XuVideoCompleteView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class PlayerOverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        KeyEvent.Callback target = this.target;
        switch (kind) {
            case 0: {
                    PayActivity activity = (PayActivity) target;
                    int requestCode = PayActivity.requestCode;
                    activity.getStateHelper().showLoading();
                    activity.loadPage(true);
                    return;
                }
            case 1: {
                    Activity activity = (NicknameActivity) target;
                    int requestCode = NicknameActivity.requestCode;
                    activity.finish();
                    return;
                }
            case 2: {
                    VodChannelActivity activity = (VodChannelActivity) target;
                    activity.setFullScreen(true);
                    return;
                }
            default: {
                    XuVideoCompleteView completeView = (XuVideoCompleteView) target;
                    int viewState = XuVideoCompleteView.viewState;
                    ControlWrapper controlWrapper = completeView.controlWrapper;
                    // Acts only when a controller wrapper is attached and the player is currently
                    // full screen; otherwise the click is ignored.
                    if (controlWrapper != null && controlWrapper.isFullScreen()) {
                        // Looks up the hosting Activity from the view's context; a null result or
                        // a finishing activity skips the exit from full screen.
                        Activity activity = PlayerUtils.scanForActivity(completeView.getContext());
                        if (activity != null && !activity.isFinishing()) {
                            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; the orientation is
                            // set before stopFullScreen so the screen returns to portrait as the
                            // player leaves full screen.
                            activity.setRequestedOrientation(1);
                            controlWrapper.stopFullScreen();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Takes the target first and the kind second; the target must be of the type that kind casts
     * to.
     */
    public PlayerOverlayClickListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }
}

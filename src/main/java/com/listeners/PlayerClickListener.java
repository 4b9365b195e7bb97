package com.listeners;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.sb.ui.IncomeLogActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.review.VideoCommentDetailActivity;
import com.solrenix.film.video.widget.component.XuLiveTitleView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * Dispatches a click by action id to one of four targets, casting the stored callback to the type
 * for that id. Id 0 closes an activity, id 1 resets state and reloads detail data through the view
 * model, and id 2 enables full screen. Any other id treats the target as a live title view whose
 * click only leaves full screen.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final int actionId;
    public final KeyEvent.Callback target;

    public PlayerClickListener(KeyEvent.Callback callback, int i) {
        this.actionId = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback obj = this.target;
        switch (this.actionId) {
            case 0:
                IncomeLogActivity incomeLogActivity = (IncomeLogActivity) obj;
                incomeLogActivity.finish();
                return;
            case 1:
                VodDetailActivity vodDetailActivity = (VodDetailActivity) obj;
                vodDetailActivity.getStateHelper().reset();
                // The state helper is reset before the detail data is reloaded.
                vodDetailActivity.getViewModel().loadDetail();
                return;
            case 2:
                VideoCommentDetailActivity commentDetailActivity = (VideoCommentDetailActivity) obj;
                commentDetailActivity.setFullScreen(true);
                return;
            default:
                XuLiveTitleView titleView = (XuLiveTitleView) obj;
                // Without a hosting activity found from the view's context, the click is ignored.
                Activity scanForActivity = PlayerUtils.scanForActivity(titleView.getContext());
                if (scanForActivity != null) {
                    ControlWrapper controlWrapper = titleView.controlWrapper;
                    boolean isFullScreen = controlWrapper != null ? controlWrapper.isFullScreen() : false;
                    if (isFullScreen) {
                        // 1 requests portrait orientation before full screen is stopped.
                        scanForActivity.setRequestedOrientation(1);
                        ControlWrapper controlWrapper2 = titleView.controlWrapper;
                        if (controlWrapper2 != null) {
                            controlWrapper2.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    // Unlike the loading view's handler, a click outside full screen does nothing
                    // here and never finishes the activity.
                    return;
                }
                return;
        }
    }
}

/*
 * Click handler shared by several screens, choosing its action by the id given at construction.
 * Ids 0 to 2 finish, set full screen on, or reset and refresh a screen. The default case acts as a
 * back button for the loading view: it leaves full screen if active, and otherwise finishes the
 * hosting activity.
 */
package com.listeners;

import android.app.Activity;
import android.view.View;

import com.solrenix.film.sb.ui.TradeActivity;
import com.solrenix.film.video.ui.discover.VodTopicCateActivity;
import com.solrenix.film.video.ui.thread.ThreadFragment;
import com.solrenix.film.video.widget.component.XuVodLoadingView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class LoadingClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public LoadingClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.actionId) {
            case 0:
                TradeActivity tradeActivity = (TradeActivity) obj;
                tradeActivity.finish();
                return;
            case 1:
                VodTopicCateActivity vodTopicCateActivity = (VodTopicCateActivity) obj;
                vodTopicCateActivity.setFullScreen(true);
                return;
            case 2:
                ThreadFragment threadFragment = (ThreadFragment) obj;
                // The state view is reset before the visibility callback, so the refresh starts
                // from a reset state.
                threadFragment.getStateView().reset();
                threadFragment.onVisibilityChanged(true);
                return;
            default:
                XuVodLoadingView loadingView = (XuVodLoadingView) obj;
                // The hosting activity is looked up from the view's context. When none is found
                // the click does nothing.
                Activity scanForActivity = PlayerUtils.scanForActivity(loadingView.getContext());
                if (scanForActivity != null) {
                    ControlWrapper controlWrapper = loadingView.controlWrapper;
                    // A missing control wrapper counts as not full screen, which leads to
                    // finishing the activity.
                    boolean isFullScreen = controlWrapper != null ? controlWrapper.isFullScreen() : false;
                    if (isFullScreen) {
                        // 1 is portrait orientation, requested before full screen is stopped.
                        scanForActivity.setRequestedOrientation(1);
                        ControlWrapper controlWrapper2 = loadingView.controlWrapper;
                        if (controlWrapper2 != null) {
                            controlWrapper2.stopFullScreen();
                            return;
                        }
                        return;
                    }
                    // Outside full screen, the click closes the whole activity.
                    scanForActivity.finish();
                    return;
                }
                return;
        }
    }
}

/*
 * Acts as a shared back-button listener chosen by kind. Kinds 0, 1 and 2 finish an activity. Any
 * other kind treats the target as the player title view: when the player is in fullscreen, it sets
 * portrait orientation and leaves fullscreen, and otherwise it does nothing.
 */
package com.callatra.sections;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.ui.discover.VodListBlockActivity;
import com.solrenix.film.video.ui.shelf.DownloadActivity;
import com.solrenix.film.video.widget.component.XuVideoTitleView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class ExitClickListener implements View.OnClickListener {

    public final int kind;

    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it, so one field can
     * hold either an activity or the title view. Its runtime type must match kind, or the cast
     * throws.
     */
    public final KeyEvent.Callback target;

    @Override
    public final void onClick(View v) {
        // kind selects the screen; the last case leaves player fullscreen.
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target; // TgActivity's
                activity.finish();
                break;
            }
            case 1: {
                Activity activity = (VodListBlockActivity) target;
                activity.finish();
                break;
            }
            case 2: {
                Activity activity = (DownloadActivity) target;
                activity.finish();
                break;
            }
            default: {
                XuVideoTitleView view = (XuVideoTitleView) target;
                // When no activity can be found from the view's context, the click has no effect.
                Activity activity = PlayerUtils.scanForActivity(view.getContext());
                if (activity != null) {
                    ControlWrapper controlWrapper = view.controlWrapper;
                    // A tap outside fullscreen, or with no control wrapper attached, does nothing.
                    if (controlWrapper != null && controlWrapper.isFullScreen()) {
                        // Orientation 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; it is
                        // requested before fullscreen is stopped.
                        activity.setRequestedOrientation(1);
                        ControlWrapper wrapper = view.controlWrapper;
                        if (wrapper != null) {
                            wrapper.stopFullScreen();
                        }
                    }
                }
                break;
            }
        }
    }

    public ExitClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

/*
 * Click listener whose kind selects the action. 0 closes the search activity. 1 reloads a comment
 * thread's data. Any other value toggles full screen on the bitrate view's control wrapper, using
 * the Activity found from the view's context. target must have the type its kind expects, or the
 * cast throws ClassCastException.
 */
package com.ui.listener;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;

public final class PlayerClickAction implements View.OnClickListener {
    
    public final KeyEvent.Callback target;
    public final int kind;

    public PlayerClickAction(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((VodSearchActivity) target).finish();
                break;

            case 1:
                ((ThreadCommentDetailActivity) target).loadData(true);
                break;

            default: {
                XuVodControlBitrateView bitrateView = (XuVodControlBitrateView) target;
                // The Activity is looked up before the null check on the wrapper, so this lookup
                // runs even when no wrapper is attached.
                Activity activity = PlayerUtils.scanForActivity(bitrateView.getContext());
                ControlWrapper controlWrapper = bitrateView.controlWrapper;
                if (controlWrapper != null) {
                    controlWrapper.toggleFullScreenByVideoSize(activity);
                }
                break;
            }

        }
    }
}

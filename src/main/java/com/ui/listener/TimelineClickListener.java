/*
 * Click listener whose kind selects the action. 0 closes the timeline activity. Any other value
 * notifies the control view's listener, and skips this when no listener is set. target must have
 * the type its kind expects, or the cast throws ClassCastException.
 */
package com.ui.listener;

import android.view.KeyEvent;
import android.view.View;

import com.solrenix.film.video.ui.discover.VodTimelineActivity;
import com.solrenix.film.video.widget.component.XuVodControlView;

public final class TimelineClickListener implements View.OnClickListener {
    
    public final KeyEvent.Callback target;
    public final int kind;

    public TimelineClickListener(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ((VodTimelineActivity) target).finish();
                break;

            default: {
                XuVodControlView controlView = (XuVodControlView) target;
                XuVodControlView.ControlListener listener = controlView.controlListener;
                if (listener != null) {
                    listener.onControlClick();
                }
                break;
            }

        }
    }
}

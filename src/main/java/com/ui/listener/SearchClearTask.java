/*
 * Runnable whose kind selects the work. 0 settles a search activity's pending state. Any other
 * value removes a bitrate view's hint from layout (8 is View.GONE).
 */
package com.ui.listener;

import android.view.KeyEvent;

import com.solrenix.film.video.ui.discover.VodSearchActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

public final class SearchClearTask implements Runnable {
    
    public final KeyEvent.Callback target;
    public final int kind;

    public SearchClearTask(KeyEvent.Callback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                VodSearchActivity activity = (VodSearchActivity) target;
                // Only state 2 runs the deferred search. The state is then set to 0 whatever its
                // value was, so a later run does nothing until the state is set again.
                if (activity.getPendingState() == 2) {
                    activity.runPendingSearch();
                }
                activity.setPendingState(0);
                break;
            }

            default:
                ((XuVodControlBitrateView) target).hintView.setVisibility(8);
                break;

        }
    }
}

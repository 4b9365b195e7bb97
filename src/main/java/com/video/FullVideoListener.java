/*
 * A playback listener for the full-screen activity that increments two counters on that activity's
 * play view model.
 */
package com.video;

import com.solrenix.film.video.ui.video.VideoFullActivity;
import com.solrenix.film.video.widget.component.XuVideoControlView;

public final class FullVideoListener implements XuVideoControlView.PlaybackListener {
    public final VideoFullActivity activity;

    public FullVideoListener(VideoFullActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        // Only a change into playing is counted; a pause leaves playCount as it is.
        if (isPlaying) {
            activity.getPlayViewModel().playCount++;
        }
    }

    @Override
    public void onProgressUpdate(int currentPosition, int duration) {
        // An update counts only with a positive position and a duration under 200. For example,
        // (5, 150) counts, while (0, 150) and (5, 200) do not.
        if (currentPosition > 0 && duration < 200) {
            activity.getPlayViewModel().progressCount++;
        }
    }
}

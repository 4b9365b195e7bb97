/*
 * When run, scrolls the episode popup's list to the stored index, looking the binding up only at
 * run time.
 */
package com.velvinia.episodes;

public final class ScrollToPositionTask4 implements Runnable {
    public final EpisodePopup target;
    public final int position;

    @Override
    public final void run() {
        target.getBinding().list.scrollToPosition(position);
    }

    public ScrollToPositionTask4(EpisodePopup target, int position) {
        this.target = target;
        this.position = position;
    }
}

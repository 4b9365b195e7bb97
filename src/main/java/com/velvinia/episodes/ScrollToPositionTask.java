/*
 * Runnable that keeps a dialog and a list position, so the episode list can be scrolled to that
 * position later.
 */
package com.velvinia.episodes;

public final class ScrollToPositionTask implements Runnable {
    public final EpisodeDialog owner;
    public final int position;

    public ScrollToPositionTask(EpisodeDialog episodeDialog, int i) {
        this.owner = episodeDialog;
        this.position = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EpisodeDialog episodeDialog = this.owner;
        episodeDialog.getBinding().episodeList.scrollToPosition(this.position);
    }
}

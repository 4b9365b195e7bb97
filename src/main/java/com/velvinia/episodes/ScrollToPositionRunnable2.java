/*
 * Deferred task that scrolls a VodEpisodePopup's list to the item one before the given position,
 * so position 5 scrolls to index 4.
 */
package com.velvinia.episodes;

import com.prinolix.ui.ViewListTitleBinding;

public final class ScrollToPositionRunnable2 implements Runnable {

    public final VodEpisodePopup host;
    public final int position;

    public ScrollToPositionRunnable2(VodEpisodePopup host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void run() {
        ((ViewListTitleBinding) this.host.binding.getValue()).list.scrollToPosition(this.position - 1);
    }
}

/*
 * When run, fetches the source dialog's binding from its delegate, casts it to the source list
 * binding and scrolls that list to the stored index.
 */
package com.velvinia.episodes;

import com.prinolix.ui.SourceListBinding;

public final class ScrollRecyclerTask implements Runnable {
    public final SourceDialog target;
    public final int position;

    @Override
    public final void run() {
        ((SourceListBinding) target.binding$delegate.getValue()).list.scrollToPosition(position);
    }

    public ScrollRecyclerTask(SourceDialog target, int position) {
        this.target = target;
        this.position = position;
    }
}

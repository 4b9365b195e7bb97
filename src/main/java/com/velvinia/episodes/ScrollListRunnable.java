package com.velvinia.episodes;


/**
 * Runnable that jumps the source popup's list straight to a stored position, with no animation.
 */
public final class ScrollListRunnable implements Runnable {
    public final SourcePopup owner;

    public final int position;

    @Override
    public final void run() {
        SourcePopup owner = this.owner;
        // Reads the popup's binding when the task runs, so the view must still exist at that
        // point.
        owner.getBinding().getValue().listView.scrollToPosition(this.position);
    }

    public ScrollListRunnable(SourcePopup owner, int position) {
        this.owner = owner;
        this.position = position;
    }

}

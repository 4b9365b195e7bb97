/*
 * Runnable that scrolls the listView in a BitratePopup's lazily built binding to a position fixed
 * at construction, so the scroll can be posted and run later.
 */
package com.velvinia.episodes;

import com.prinolix.ui.CommentListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionTask3 implements Runnable {
    public final BitratePopup owner;
    public final int position;

    public ScrollToPositionTask3(BitratePopup bitratePopup, int i) {
        this.owner = bitratePopup;
        this.position = i;
    }

    @Override
    public final void run() {
        BitratePopup bitratePopup = this.owner;
        // Throws before scrolling if the popup is null; reading binding.getValue() builds the
        // binding on first use.
        Intrinsics.checkNotNullParameter(bitratePopup, "this$0");
        ((CommentListBinding) bitratePopup.binding.getValue()).listView.scrollToPosition(this.position);
    }
}

/*
 * Scrolls the episode list of an EpisodeListDialog to a stored position when run.
 */
package com.velvinia.episodes;

import com.prinolix.ui.DialogEpisodeListBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollToPositionRunnable3 implements Runnable {
    public final EpisodeListDialog owner;
    public final int position;

    @Override // java.lang.Runnable
    public final void run() {
        // position is one-based: position 5 scrolls to adapter row 4. The binding is read through
        // the lazy delegate only at run time.
        EpisodeListDialog dialog = this.owner;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        ((DialogEpisodeListBinding) dialog.binding$delegate.getValue()).episodeList.scrollToPosition(this.position - 1);
    }

    public ScrollToPositionRunnable3(EpisodeListDialog dialog, int i) {
        this.owner = dialog;
        this.position = i;
    }
}

/*
 * Observer that ignores the emitted value and reacts according to kind: kind 0 tells a detail
 * fragment it is visible, and every other kind refreshes a download task fragment's selection UI.
 */
package com.velvinia.episodes;

import com.c.ui.arch.LineItemFragment;
import androidx.lifecycle.Observer;
import com.solrenix.film.video.ui.detail.VodDetailFragment;
import com.solrenix.film.video.ui.shelf.DownloadTaskFragment;

public final class ArchResultCallback implements Observer {
    public final int kind;
    public final LineItemFragment target;

    @Override
    public final void onChanged(Object value) {
        // The target is cast by kind. Pair kind 0 with a VodDetailFragment and any other kind with
        // a DownloadTaskFragment, or the cast throws.
        switch (kind) {
            case 0:
                {
                    VodDetailFragment fragment = (VodDetailFragment) target;
                    fragment.onVisibilityChanged(true);
                    return;
                }
            default:
                {
                    DownloadTaskFragment fragment = (DownloadTaskFragment) target;
                    fragment.updateSelectionUi();
                    return;
                }
        }
    }

    public ArchResultCallback(LineItemFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

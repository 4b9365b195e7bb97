/*
 * Cycles CinemaActivity to its next playback source. With two or more sources it finds the
 * selected one and selects the next, wrapping at the end, or selects the last source if none is
 * selected. With fewer sources, or when no source could be picked, it opens a picker instead: the
 * episode sheet in full screen, otherwise the source sheet.
 */
package com.solrenix.film.video.ui.live;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.log.Logger2;
import com.solrenix.film.video.data.CinemaPlayUrlItem;

import java.util.Iterator;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class SwitchSiteAction extends Lambda implements Function0 {
    final CinemaActivity activity;

    @Override
    public Object invoke() {
        this.switchSite();
        return Unit.INSTANCE;
    }

    public final void switchSite() {
        Logger2.log("cinema site");
        CinemaPlayViewModel viewModel = this.activity.getDetailViewModel();
        int size = viewModel.getSourceList().size();
        boolean switched = false;
        // Zero or one source leaves nothing to switch to, so control drops straight to the picker
        // sheets.
        if (size >= 2) {
            Iterator<CinemaPlayUrlItem> iterator = viewModel.getSourceList().iterator();
            int selectedIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // Reaching the end without a selected item marks the index as not found.
                    selectedIndex = -1;
                    break;
                }

                if (iterator.next().getSelected()) {
                    break;
                }

                selectedIndex++;
            }

            // no selected source: fall back to the last one, else move to the next one in a cycle
            if (selectedIndex < 0) {
                viewModel.selectSource(CollectionsKt.last(viewModel.getSourceList()));
                switched = true;
            } else {
                // Example with 3 sources and index 2 selected: (2 + 1) % 3 = 0, so the first
                // source is chosen; getOrNull returns null instead of throwing if the index is out
                // of range.
                CinemaPlayUrlItem item = CollectionsKt.getOrNull(viewModel.getSourceList(), (selectedIndex + 1) % size);
                if (item != null) {
                    viewModel.selectSource(item);
                    switched = true;
                }
            }
        }

        // Reached when there were fewer than two sources or the lookup gave null.
        if (!switched) {
            BaseVideoView videoView = this.activity.videoView;
            if (videoView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }

            // Full-screen state decides which sheet opens; an unassigned video view has already
            // thrown above.
            if (videoView.isFullScreen()) {
                CinemaActivity.showEpisodeSheet(this.activity);
            } else {
                CinemaActivity.showSourceSheet(this.activity);
            }
        }

    }

    public SwitchSiteAction(CinemaActivity activity) {
        super(0);
        this.activity = activity;
    }
}

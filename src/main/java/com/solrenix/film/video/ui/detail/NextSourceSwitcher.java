/*
 * Moves VodDetailActivity playback to the next play source of its view model, cycling through the
 * list. When no switch happens, it refreshes the screen lock instead. The view model supplies the
 * switching flag, the source list and changeSource; the activity supplies the video view, whose
 * full-screen state is passed to updateScreenLock.
 */
package com.solrenix.film.video.ui.detail;

import com.solrenix.film.video.data.VodPlaySourcesItem;

import java.util.Iterator;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class NextSourceSwitcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final VodDetailActivity activity;

    @Override
    public Object invoke() {
        invoke_2();
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke_2() {
        VodPlaySourcesItem vodPlaySourcesItem;
        VodDetailViewModel2 viewModel = this.activity.getViewModel();
        boolean z = false;
        // No switch is attempted while the view model is already switching, or when fewer than two
        // sources exist.
        if (!viewModel.switching) {
            int size = viewModel.getPlaySourcesForUi().size();
            if (size >= 2) {
                Iterator<VodPlaySourcesItem> it2 = viewModel.getPlaySourcesForUi().iterator();
                int i = 0;
                // Finds the index of the first selected source, or -1 if none is selected.
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    } else if (it2.next().getSelected()) {
                        break;
                    } else {
                        i++;
                    }
                }
                // With no selection, the first source is chosen.
                if (i < 0) {
                    viewModel.changeSource(kotlin.collections.CollectionsKt.first(viewModel.getPlaySourcesForUi()));
                    z = true;
                } else {
                    // Move on to the next source, wrapping around to the first one
                    vodPlaySourcesItem = kotlin.collections.CollectionsKt.getOrNull(viewModel.getPlaySourcesForUi(), (i + 1) % size);
                    // For example, with 3 sources and index 2 selected, (2+1)%3 = 0 picks the
                    // first source.
                    if (vodPlaySourcesItem != null) {
                        viewModel.changeSource(vodPlaySourcesItem);
                        z = true;
                    }
                }
            }
        }
        // When no source was changed, the screen lock is updated from the current full-screen
        // state; a null video view throws the uninitialized-property exception for mVideoView.
        if (!z) {
            VodDetailActivity vodDetailActivity2 = this.activity;
            BaseVideoView baseVideoView = vodDetailActivity2.videoView;
            if (baseVideoView != null) {
                vodDetailActivity2.updateScreenLock(baseVideoView.isFullScreen());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                throw null;
            }
        }
    }

    public NextSourceSwitcher(VodDetailActivity vodDetailActivity) {
        super(0);
        this.activity = vodDetailActivity;
    }
}

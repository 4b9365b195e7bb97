/*
 * Result listener shared by two owners, chosen by kind. For kind 0 it refreshes the account state
 * of the game list fragment. For any other kind it records how far a video-detail screen's player
 * has got, in whole seconds, in the detail view model's retryCount field. The result value passed
 * in is ignored by both branches; only the owner's own state is read.
 */
package com.listeners;

import com.events.ResultListener;
import com.log.Logger2;
import com.solrenix.film.sb.ui.GameListFragment;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodDetailViewModel2;
import kotlin.jvm.internal.Intrinsics;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PlaybackPositionCallback implements ResultListener {

    /**
     * 0 selects the game list fragment, and every other value selects the video-detail activity.
     */
    public final int kind;
    public final Object target;

    public PlaybackPositionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                GameListFragment this$0 = (GameListFragment) obj2;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.refreshAccountState();
                return;
            default:
                VodDetailActivity this$02 = (VodDetailActivity) obj2;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                BaseVideoView baseVideoView = this$02.videoView;
                // remember the position in seconds once more than a second has played
                if (baseVideoView != null && baseVideoView.getCurrentPosition() > 1000) {
                    VodDetailViewModel2 viewModel = this$02.getViewModel();
                    BaseVideoView baseVideoView2 = this$02.videoView;
                    if (baseVideoView2 != null) {
                        // Integer division truncates, so 12,345 ms is stored as 12. The position
                        // is read again here, so the stored value can be slightly later than the
                        // one that passed the check.
                        int currentPosition = (int) (baseVideoView2.getCurrentPosition() / 1000);
                        Logger2.log("vodt last position " + currentPosition);
                        viewModel.retryCount = currentPosition;
                        return;
                    }
                    // Reached only when videoView is null on this second read. It throws
                    // UninitializedPropertyAccessException naming mVideoView, and the following
                    // throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mVideoView");
                    throw null;
                }
                return;
        }
    }
}

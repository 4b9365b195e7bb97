/*
 * One click listener serves two retry actions, chosen by kind. With kind 0 the target is a
 * ReleaseListFragment whose state helper retries before a reload through
 * onVisibilityChanged(true). With any other kind the target is an XuLiveErrorView that is hidden
 * and then replays its player.
 */
package com.video.rank.scroll;

import android.view.View;

import com.solrenix.film.video.ui.rank.ReleaseListFragment;
import com.solrenix.film.video.widget.component.XuLiveErrorView;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class RetryClickListener
        implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; the target's real type must match it, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public RetryClickListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                XuLiveErrorView xuLiveErrorView = (XuLiveErrorView) this.target;
                // 8 is View.GONE, so the error view is hidden before playback restarts.
                xuLiveErrorView.setVisibility(8);
                ControlWrapper controlWrapper = xuLiveErrorView.controlWrapper;
                // If no control wrapper is attached, the click only hides the view.
                if (controlWrapper == null) return;
                controlWrapper.replay(false);
                return;
            }
            case 0: {
                ReleaseListFragment releaseListFragment = (ReleaseListFragment) this.target;
                // The state helper's retry runs before the reload is triggered.
                releaseListFragment.getStateHelper().retry();
                releaseListFragment.onVisibilityChanged(true);
                return;
            }
        }
    }
}

/*
 * Routes one kind of click to one of several targets, chosen by the kind number given with the
 * target at construction. Kind 0 retries loading from a load-more footer, kinds 1 and 2 close a
 * screen, and any other kind forwards a bitrate choice. The target must be of the class its kind
 * expects, or the cast in onClick throws ClassCastException.
 */
package com.peldero;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.b.rv.loadmore.DefaultLoadMoreView;
import com.solrenix.film.sb.ui.PlayLogActivity;
import com.solrenix.film.video.ui.discover.VodNetflixActivity;
import com.solrenix.film.video.widget.component.XuVodControlBitrateView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1 or 2 pick their own case, and every other value falls to
     * the bitrate case.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; a null target makes checkNotNullParameter
     * throw.
     */
    public final KeyEvent.Callback target;

    public ClickDispatcher(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DefaultLoadMoreView loadMoreView = (DefaultLoadMoreView) this.target;
                Intrinsics.checkNotNullParameter(loadMoreView, "this$0");
                ViewParent parent = loadMoreView.getParent();
                // The footer view sits inside the FrameLayout that FooterDelegate creates, so the
                // RecyclerView is its grandparent; a detached footer yields null and the click
                // does nothing.
                RecyclerView recyclerView = (RecyclerView) (parent == null ? null : parent.getParent());
                LoadMoreAdapter adapter = (LoadMoreAdapter) (recyclerView != null ? recyclerView.getAdapter() : null);
                if (adapter != null) {
                    LoadMoreScrollListener scrollListener = adapter.loadMoreScrollListener;
                    // 点击底部条目时重新触发加载
                    if (!scrollListener.loading) {
                        // setLoadMoreStatus clears loading, so loading is set to true only after
                        // it; otherwise a scroll could start a second request before this one
                        // ends.
                        adapter.setLoadMoreStatus(0, true);
                        scrollListener.loading = true;
                        scrollListener.listener.onLoadMore();
                    }
                }
                return;
            }
            case 1: {
                PlayLogActivity activity = (PlayLogActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                VodNetflixActivity activity = (VodNetflixActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                XuVodControlBitrateView bitrateView = (XuVodControlBitrateView) this.target;
                Intrinsics.checkNotNullParameter(bitrateView, "this$0");
                // A view with no listener set ignores the click.
                XuVodControlBitrateView.OnBitrateClickListener clickListener = bitrateView.onBitrateClickListener;
                if (clickListener != null) {
                    clickListener.onBitrateClick(bitrateView.bitrate, bitrateView.position);
                }
                return;
            }
        }
    }
}

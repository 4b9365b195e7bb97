/*
 * Click listener shared by two view types, where actionType picks the behaviour. With 0, a
 * load-more footer walks up its ancestors, and each RecyclerView whose adapter is a
 * LoadMoreAdapter not already loading gets status 0, is marked loading and has its load-more
 * callback fired. Any other value replays playback through a VideoThreadView's control wrapper.
 * The group field is cast to the type the chosen branch expects, so the group passed to the
 * constructor must match the action value.
 */
package com.dalnodex;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.c.ui.widget.CustomLoadMoreLineView;
import com.solrenix.film.video.widget.component.VideoThreadView;
import com.view.ParentChain;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import xyz.doikki.videoplayer.controller.ControlWrapper;

public final class ClickActionListener implements View.OnClickListener {
    public final int actionType;
    public final ViewGroup group;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                CustomLoadMoreLineView $this_reloadLayout = (CustomLoadMoreLineView) this.group;
                Intrinsics.checkNotNullParameter($this_reloadLayout, "$this_view");
                // The loop does not stop at the first RecyclerView in the chain returned by
                // ParentChain.ancestorsOf, so every matching ancestor is handled.
                Iterator<ViewParent> it2 = ParentChain.ancestorsOf($this_reloadLayout.getVText()).iterator();
                while (it2.hasNext()) {
                    ViewParent viewParent = it2.next();
                    if (viewParent instanceof RecyclerView) {
                        RecyclerView.Adapter adapter = ((RecyclerView) viewParent).getAdapter();
                        com.peldero.LoadMoreAdapter loadMoreAdapter = adapter instanceof com.peldero.LoadMoreAdapter ? (com.peldero.LoadMoreAdapter) adapter : null;
                        if (loadMoreAdapter != null) {
                            com.peldero.LoadMoreScrollListener loadMoreScrollListener = loadMoreAdapter.loadMoreScrollListener;
                            // The loading flag stops a second onLoadMore while one is pending. It
                            // is set before the callback runs, so any check made during the
                            // callback already sees it.
                            if (!loadMoreScrollListener.loading) {
                                loadMoreAdapter.setLoadMoreStatus(0, true);
                                loadMoreScrollListener.loading = true;
                                loadMoreScrollListener.listener.onLoadMore();
                            }
                        }
                    }
                }
                return;
            default:
                VideoThreadView this$0 = (VideoThreadView) this.group;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ControlWrapper controlWrapper = this$0.controlWrapper;
                // When the view has no control wrapper, the click does nothing.
                if (controlWrapper != null) {
                    controlWrapper.replay(false);
                    return;
                }
                return;
        }
    }

    /**
     * Value 0 selects the load-more branch, and every other value selects the replay branch.
     */
    public ClickActionListener(ViewGroup group, int i) {
        this.actionType = i;
        this.group = group;
    }
}

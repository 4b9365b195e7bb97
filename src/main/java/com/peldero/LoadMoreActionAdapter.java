package com.peldero;

import com.OXK.zf3;
import com.ZGk.FRP;

/**
 * Runs the given action on every load request and ignores its result.
 */
public final class LoadMoreActionAdapter implements LoadMoreListener {

    public final zf3<FRP> action;

    public LoadMoreActionAdapter(zf3<FRP> factory) {
        this.action = factory;
    }

    @Override
    public void onLoadMore() {
        action.invoke();
    }
}

/*
 * LoadMoreListener that does nothing; it is the scroll listener's default until an action is set.
 */
package com.peldero;

public final class NoOpLoadMoreListener implements LoadMoreListener {
    @Override
    public void onLoadMore() {
    }
}

/*
 * Turns a Kotlin function into a LoadMoreListener, so the adapter's setLoadMoreAction can install
 * it on the scroll listener.
 */
package com.peldero;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LoadMoreActionAdapter implements LoadMoreListener {

    public final Function0<Unit> action;

    public LoadMoreActionAdapter(Function0<Unit> factory) {
        this.action = factory;
    }

    @Override
    public void onLoadMore() {
        action.invoke();
    }
}

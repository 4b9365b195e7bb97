/*
 * Pull-to-refresh handler for SubscribeIngFragment. On each refresh gesture, it passes the
 * fragment view model's albumList to BundleCreator.registerDefault. It does nothing with the
 * layout it receives beyond a null check.
 */
package com.video.download;

import com.app.core.BundleCreator;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.shelf.SubscribeIngFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShelfRefreshListener implements OnRefreshListener {

    public final SubscribeIngFragment shelfFragment;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        SubscribeIngFragment ingFragment = this.shelfFragment;
        Intrinsics.checkNotNullParameter(ingFragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        BundleCreator.registerDefault(ingFragment.getViewModel().albumList);
    }

    public ShelfRefreshListener(SubscribeIngFragment shelfFragment) {
        this.shelfFragment = shelfFragment;
    }
}

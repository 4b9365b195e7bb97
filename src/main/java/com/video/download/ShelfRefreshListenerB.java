/*
 * Pull-to-refresh handler for SubscribeIngFragment2. Each refresh gesture hands that fragment's
 * view model albumList to BundleCreator.registerDefault. The refresh layout passed in is only
 * checked for null and is not otherwise touched.
 */
package com.video.download;

import com.app.core.BundleCreator;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.shelf.SubscribeIngFragment2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ShelfRefreshListenerB implements OnRefreshListener {

    public final SubscribeIngFragment2 shelfFragment;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        SubscribeIngFragment2 subscribeIngFragment2 = this.shelfFragment;
        Intrinsics.checkNotNullParameter(subscribeIngFragment2, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        BundleCreator.registerDefault(subscribeIngFragment2.getViewModel().albumList);
    }

    public ShelfRefreshListenerB(SubscribeIngFragment2 shelfFragment2) {
        this.shelfFragment = shelfFragment2;
    }
}

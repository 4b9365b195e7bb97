/*
 * Pull-to-refresh listener for the wallet screen that answers each refresh by calling
 * setFullScreen(true) on the activity. The refresh layout is checked for null but not otherwise
 * used.
 */
package com.listeners;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.sb.ui.WalletActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class WalletRefreshListener implements OnRefreshListener {
    public final WalletActivity activity;

    public WalletRefreshListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        WalletActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        this$0.setFullScreen(true);
    }
}

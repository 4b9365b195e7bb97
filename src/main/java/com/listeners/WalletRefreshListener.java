package com.listeners;

import com.SkU.goK;
import com.solrenix.film.sb.ui.WalletActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ycs.ZIX;

/**
 * Pull-to-refresh handler for WalletActivity. A pull calls setFullScreen(true); the layout passed
 * in is not used otherwise.
 */
public final class WalletRefreshListener implements goK {
    public final WalletActivity activity;

    public WalletRefreshListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public final void AQA(SmartRefreshLayout smartRefreshLayout) {
        int i = WalletActivity.DEFAULT_FLAG;
        WalletActivity this$0 = this.activity;
        ZIX.goK("this$0", this$0);
        ZIX.goK("it", smartRefreshLayout);
        this$0.setFullScreen(true);
    }
}

package com.listeners;

import com.brinerex.RefreshCallback;
import com.solrenix.film.sb.ui.PayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Pull-to-refresh callback for PayActivity. Every refresh calls loadData(true), and the layout
 * argument is not used.
 */
public final class PayRefreshListener implements RefreshCallback {
    public final PayActivity activity;

    @Override
    public final void onRefresh(SmartRefreshLayout layout) {
        int requestCode = PayActivity.requestCode;
        PayActivity activity = this.activity;
        activity.loadData(true);
    }

    public PayRefreshListener(PayActivity payActivity) {
        this.activity = payActivity;
    }
}

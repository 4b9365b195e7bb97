/*
 * Pull-to-refresh listener that reloads a payment screen by calling loadData(true) each time the
 * refresh layout fires; the layout argument is not used.
 */
package com.listeners;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.sb.ui.PayActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PayRefreshListener implements OnRefreshListener {
    /**
     * The screen that is reloaded on every refresh; set once in the constructor.
     */
    public final PayActivity activity;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        int requestCode = PayActivity.requestCode;
        PayActivity activity = this.activity;
        activity.loadData(true);
    }

    public PayRefreshListener(PayActivity payActivity) {
        this.activity = payActivity;
    }
}

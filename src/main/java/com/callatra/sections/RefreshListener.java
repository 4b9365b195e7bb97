package com.callatra.sections;

import com.brinerex.RefreshAction;
import com.solrenix.film.user.ui.MsgInteractiveFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.listener.OnPullRefreshListener;

public final class RefreshListener implements RefreshAction,
        OnPullRefreshListener {

    public final Object owner;

    @Override
    public final void onRefresh(SmartRefreshLayout it) {
        // owner is typed Object but must be a MsgInteractiveFragment, or every pull fails on this
        // cast.
        MsgInteractiveFragment activity = (MsgInteractiveFragment) owner;
        activity.loadData(true);
    }

    public RefreshListener(Object owner) {
        this.owner = owner;
    }
}

/*
 * Pull-to-refresh listener that reloads the interactive-message fragment with loadData(true) each
 * time the layout triggers a refresh. The owner is stored as Object and cast on every call, so it
 * must be that fragment.
 */
package com.callatra.sections;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.user.ui.MsgInteractiveFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListener implements OnRefreshListener {

    public final Object owner;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        MsgInteractiveFragment activity = (MsgInteractiveFragment) owner;
        activity.loadData(true);
    }

    public RefreshListener(Object owner) {
        this.owner = owner;
    }
}

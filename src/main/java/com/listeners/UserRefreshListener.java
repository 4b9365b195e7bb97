/*
 * Pull-to-refresh listener for the user screen that answers each refresh gesture by calling
 * setFullScreen(true) on the activity. The refresh layout passed in is only null-checked and
 * otherwise unused, so nothing here ends the refresh animation.
 */
package com.listeners;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.sb.ui.UserActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class UserRefreshListener implements OnRefreshListener {
    public final UserActivity activity;

    public UserRefreshListener(UserActivity userActivity) {
        this.activity = userActivity;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        UserActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        this$0.setFullScreen(true);
    }
}

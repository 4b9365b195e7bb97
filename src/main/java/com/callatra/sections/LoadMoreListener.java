/*
 * Handles a load-more gesture on the system messages fragment by reporting the fragment as
 * visible, after null checks on the fragment and the refresh layout.
 */
package com.callatra.sections;

import kotlin.jvm.internal.Intrinsics;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solrenix.film.user.ui.MsgSystemFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoadMoreListener
        implements OnLoadMoreListener {
    public final MsgSystemFragment fragment;

    public LoadMoreListener(
            MsgSystemFragment fragment
    ) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(final com.scwang.smart.refresh.layout.api.RefreshLayout it) {
        MsgSystemFragment msgFragment = this.fragment;
        String key = "this$0";
        Intrinsics.checkNotNullParameter(msgFragment, key);
        String key2 = "it";
        Intrinsics.checkNotNullParameter(it, key2);
        boolean visible = true;
        // The refresh layout is only null-checked; nothing here ends its loading state.
        msgFragment.onVisibilityChanged(visible);
    }
}

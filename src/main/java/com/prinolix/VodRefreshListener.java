/*
 * One listener object serving two roles, told apart only by what owner holds: as a refresh
 * listener it casts owner to VodChannelActivity and switches it to full screen, and as a
 * merge-result listener it casts owner to VideoDownloadManager and passes the item to bk7. Calling
 * the method that does not match the owner's type throws ClassCastException.
 */
package com.prinolix;

import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.listener.IM3U8MergeResultListener;
import com.jeffmony.downloader.model.VideoTaskItem;
import kotlin.reflect.KProperty;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.discover.VodChannelActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VodRefreshListener implements IM3U8MergeResultListener, OnRefreshListener {

    public final Object owner;

    public VodRefreshListener(Object obj) {
        this.owner = obj;
    }

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        VodChannelActivity vodChannelActivity = (VodChannelActivity) this.owner;
        KProperty<Object>[] delegates = VodChannelActivity.delegatedProperties;
        // Throws if the activity or the refresh layout passed in is null.
        Intrinsics.checkNotNullParameter(vodChannelActivity, "this$0");
        Intrinsics.checkNotNullParameter(layout, "it");
        vodChannelActivity.setFullScreen(true);
    }

    @Override
    public final void onCallback(VideoTaskItem item) {
        VideoDownloadManager.bk7((VideoDownloadManager) this.owner, item);
    }
}

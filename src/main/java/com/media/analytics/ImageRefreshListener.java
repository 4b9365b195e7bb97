/*
 * Adapter with three roles, chosen by the callback that runs. As a ListenerSet event the target is
 * an analytics EventTime. As a refresh listener it is a DiscoverNetflixNewFragment, and as an
 * image callback it is an h3s preview. Each callback casts the target to its own type, so an
 * instance serves only the role that matches its target. ImageLoadListener reaches this class
 * through a controller field and calls it as an image callback.
 */
package com.media.analytics;

import android.graphics.drawable.Drawable;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.ui.rank.DiscoverNetflixNewFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.jalvono.photo.preview.PreloadImageView;
import com.jalvono.photo.preview.h3s;

public final class ImageRefreshListener implements ListenerSet.Event, OnRefreshListener, PreloadImageView.zf3 {
    public final Object target;

    public ImageRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.eMH((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override // OnRefreshListener
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout smartRefreshLayout) {
        DiscoverNetflixNewFragment fragment = (DiscoverNetflixNewFragment) this.target;
        int i = DiscoverNetflixNewFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
        // A pull-to-refresh is routed into the fragment's visibility handler with true.
        fragment.onVisibilityChanged(true);
    }

    @Override // com.jalvono.photo.preview.PreloadImageView.zf3
    public final void zf3(Drawable drawable) {
        h3s preview = (h3s) this.target;
        // The drawable is applied only while the preview's hiq flag is true; otherwise it is
        // dropped and not kept for later.
        if (preview.hiq) {
            preview.AQA.setImageDrawable(drawable);
        }
    }
}

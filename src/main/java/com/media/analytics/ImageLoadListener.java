/*
 * Adapter whose target is an analytics EventTime when it is used as a ListenerSet event, and a G16
 * when it is used as an image-loaded callback. In the second role it stores the drawable on the
 * controller reached through the target and passes it on to that controller's
 * ImageRefreshListener.
 */
package com.media.analytics;

import android.graphics.drawable.Drawable;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.jalvono.photo.preview.G16;
import com.jalvono.photo.preview.NoZ;
import com.jalvono.photo.preview.PreloadImageView;

public final class ImageLoadListener implements ListenerSet.Event, PreloadImageView.zf3 {
    public final Object target;

    public ImageLoadListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.d1I((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override // com.jalvono.photo.preview.PreloadImageView.zf3
    public final void zf3(Drawable drawable) {
        // The drawable is stored before the forward, so the controller keeps it even when no
        // listener is set.
        NoZ previewController = ((G16) this.target).pTM;
        previewController.i0F = drawable;
        ImageRefreshListener imageRefreshListener = previewController.h3s;
        // With no listener set, the forward is skipped and nothing else happens.
        if (imageRefreshListener != null) {
            imageRefreshListener.zf3(drawable);
        }
    }
}

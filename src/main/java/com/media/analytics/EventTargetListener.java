/*
 * Adapter whose target field is an analytics EventTime when it is used as a ListenerSet event, and
 * a DownloadManager when it is used as a requirements listener. Each callback casts the target and
 * forwards to a static method, so a target of the wrong type throws ClassCastException.
 */
package com.media.analytics;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.util.ListenerSet;

public final class EventTargetListener implements ListenerSet.Event, RequirementsWatcher.Listener {
    public final Object target;

    public EventTargetListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        DefaultAnalyticsCollector.pwW((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        // The watcher and its int state are passed on unchanged.
        DownloadManager.zf3((DownloadManager) this.target, requirementsWatcher, i);
    }
}

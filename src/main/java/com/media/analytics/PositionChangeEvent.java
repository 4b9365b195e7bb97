package com.media.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * ListenerSet event that reports one position discontinuity to an AnalyticsListener. The event
 * time, the int stored as windowIndex, and the old and new positions are captured at construction
 * and replayed unchanged to each listener it is invoked with.
 */
public final class PositionChangeEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * The argument order differs from the field order: old position, then new position, then the
     * int.
     */
    public PositionChangeEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.eventTime = eventTime;
        this.windowIndex = i;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Player.PositionInfo positionInfo = this.newPosition;
        AnalyticsListener listener = (AnalyticsListener) obj;
        // The int goes into the reason parameter of both the deprecated two-argument overload and
        // the four-argument overload, called in that order, so a listener that overrides either
        // one receives the event.
        listener.onPositionDiscontinuity(this.eventTime, this.windowIndex); listener.onPositionDiscontinuity(this.eventTime, this.oldPosition, positionInfo, this.windowIndex);
    }
}

/*
 * Writes a shared tracker's flag from lifecycle events, so it reads true between ON_START and
 * ON_STOP of the observed owner.
 */
package com.zennevex;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

// Keeps the tracker's started flag in step with ON_START and ON_STOP.
public final class VisibilityObserver implements LifecycleEventObserver
{
    public final VisibilityTracker tracker;

    public VisibilityObserver(VisibilityTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        VisibilityTracker tracker = this.tracker;
        // Throws NullPointerException if the observer was built with a null tracker.
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        if (event == Lifecycle.Event.ON_START) {
            tracker.started = true;
            return;
        }
        // Other events, such as ON_RESUME or ON_DESTROY, leave the flag as it was.
        if (event == Lifecycle.Event.ON_STOP) {
            tracker.started = false;
        }
    }
}

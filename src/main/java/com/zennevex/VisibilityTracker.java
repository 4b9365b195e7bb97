package com.zennevex;

/** Whether its owner is started: VisibilityObserver sets it on ON_START and clears it on ON_STOP. */
public final class VisibilityTracker {
    public boolean started;
}

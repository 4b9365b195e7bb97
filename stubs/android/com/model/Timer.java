// Stand-in for DanmakuFlameMaster's danmaku clock (the app names it com.model.Timer), not the real library:
// milliseconds of danmaku time, running from start() until stop(), movable by seek.
package com.model;

import android.os.SystemClock;

public class Timer {
    private long base;
    private long runningSince = -1;

    public long currMillisecond() {
        return runningSince < 0 ? base : base + SystemClock.uptimeMillis() - runningSince;
    }

    public void start() {
        if (runningSince < 0) {
            runningSince = SystemClock.uptimeMillis();
        }
    }

    public void stop() {
        base = currMillisecond();
        runningSince = -1;
    }

    public void seek(long ms) {
        base = ms;
        if (runningSince >= 0) {
            runningSince = SystemClock.uptimeMillis();
        }
    }
}

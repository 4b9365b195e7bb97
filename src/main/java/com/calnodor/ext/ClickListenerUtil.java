/*
 * Installs click listeners that drop repeated taps on a view. Every public method hands its view
 * and action to throttle, either with the 500 ms default or with its own interval. Each listener
 * keeps the time of the last click it handled. Dropped clicks don't move that time, so a steady
 * run of taps still gets through once per interval.
 */
package com.calnodor.ext;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click listeners that ignore repeated taps: after a click is handled, further clicks on the
 * same view within the interval (500 ms unless given) are dropped.
 */
public final class ClickListenerUtil {
    public static final long DEFAULT_INTERVAL = 500L;

    public static void throttle(long interval, View view, Function1<? super View, Unit> action) {
        view.setOnClickListener(new View.OnClickListener() {
            // Starting at minus the interval lets the first click through, because elapsedRealtime
            // is never negative.
            private long last = -interval;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                // With a 500 ms interval, a click handled at 1000 drops one at 1300 (gap 300) but
                // handles one at 1500 (gap 500, not below the interval).
                if (now - last < interval) {
                    return;
                }
                // Only handled clicks move last, so dropped taps never push the next allowed click
                // further away.
                last = now;
                action.invoke(v);
            }
        });
    }

    public static void setClickListener(View view, Function1<? super View, Unit> action) {
        throttle(DEFAULT_INTERVAL, view, action);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> action) {
        throttle(DEFAULT_INTERVAL, view, action);
    }

    public static void setClick(View view, Function1<? super View, Unit> action) {
        throttle(DEFAULT_INTERVAL, view, action);
    }

    public static void bindClick(View view, Function1<? super View, Unit> action) {
        throttle(DEFAULT_INTERVAL, view, action);
    }

    public static void setOnSingleClick(View view, Function1<? super View, Unit> action) {
        throttle(DEFAULT_INTERVAL, view, action);
    }

    /** The same with a Java listener written against the raw Function1 (the thread article's back-to-top). */
    @SuppressWarnings("unchecked")
    public static void setOnSingleClick(View view, kotlin.jvm.internal.Lambda<?> action) {
        // The cast is unchecked, so an action that does not implement Function1 fails with a
        // ClassCastException here.
        throttle(DEFAULT_INTERVAL, view, (Function1<? super View, Unit>) action);
    }

    public static void setOnClickListener(View view, Function1<? super View, Unit> action) {
        throttle(DEFAULT_INTERVAL, view, action);
    }

    public static void click(View view, Function1<? super View, Unit> action) {
        throttle(DEFAULT_INTERVAL, view, action);
    }

    public static void setListener(View view, Function1<? super View, Unit> action) {
        throttle(DEFAULT_INTERVAL, view, action);
    }

    public static void setThrottledClickListener(long interval, View view, Function1<? super View, Unit> action) {
        throttle(interval, view, action);
    }

    public static void setDelayedClickListener(long interval, View view, Function1<? super View, Unit> action) {
        throttle(interval, view, action);
    }

    public static void setDebouncedClick(long interval, View view, Function1<? super View, Unit> action) {
        throttle(interval, view, action);
    }

    public static void setDelayClick(long interval, View view, Function1<? super View, Unit> action) {
        throttle(interval, view, action);
    }
}

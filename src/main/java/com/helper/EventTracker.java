package com.helper;

import android.util.Log;

/**
 * Stand-in for the app's analytics tracker (an outside service): events are written to the log,
 * nothing is sent.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackEvent(String event) {
        Log.i("EventTracker", event);
    }

    public static void trackLogin() {
        trackEvent("login");
    }

    /** A film that failed to load: which film, source and episode, and when loading started and ended. */
    public static void trackVodError(String vodId, String siteId, String episodeId, long startAt, long endAt, int episodeIndex) {
        if (vodId.isEmpty()) return;
        trackEvent("vod_error " + vodId + " " + siteId + " " + episodeId + " #" + episodeIndex + " " + startAt + ".." + endAt);
    }

    /** A film's page opened (the film screen's ek_vod_detail). */
    public static void trackVod(String vodId) {
        if (vodId.isEmpty()) return;
        trackEvent("ek_vod_detail " + vodId);
    }

    /** trackEvent under the film screen's name. */
    public static void track(String event) {
        trackEvent(event);
    }

    /** An event with its parameters (the short video's detail page). */
    @SafeVarargs
    public static void track(String event, kotlin.Pair<String, ?>... params) {
        com.params.EventParams.put(params);
        trackEvent(event);
    }

    /** A short video added to the favourites. */
    public static void trackVideoFavor(String videoId) {
        trackEvent("ek_video_favor " + videoId);
    }

    /** An ad tapped: its place or key. */
    public static void trackAdShow(String ad) {
        trackEvent("ad " + ad);
    }
}

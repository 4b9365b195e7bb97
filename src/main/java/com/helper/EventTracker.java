package com.helper;

/**
 * The app's analytics tracker under the name its callers use: the events go through the first
 * commit's own tracker, CommentReplyDialog (written to the log, nothing is sent).
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void trackEvent(String event) {
        CommentReplyDialog.trackEvent(event);
    }

    public static void trackLogin() {
        CommentReplyDialog.trackLogin();
    }

    /** A film that failed to load: which film, source and episode, and when loading started and ended. */
    public static void trackVodError(String vodId, String siteId, String episodeId, long startAt, long endAt, int episodeIndex) {
        CommentReplyDialog.trackVodError(vodId, siteId, episodeId, startAt, endAt, episodeIndex);
    }

    /** A film's page opened (the film screen's ek_vod_detail). */
    public static void trackVod(String vodId) {
        CommentReplyDialog.trackVodDetail(vodId);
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
        CommentReplyDialog.trackVideoFavor(videoId);
    }

    /** An ad tapped: its place or key. */
    public static void trackAdShow(String ad) {
        CommentReplyDialog.trackAdShow(ad);
    }
}

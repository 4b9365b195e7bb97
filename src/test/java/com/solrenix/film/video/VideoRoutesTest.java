/*
 * Checks the video module's deep links the same way. Each link is handled by DeepLinkHandler
 * against the Robolectric application, and the class of the activity it started is compared with
 * the expected one. The rows cover detail, list, shelf, comment and live screens, some with query
 * parameters.
 */
package com.solrenix.film.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video module's route table (RouteLoader_video), loaded by the Application: its links open their screens. */
@RunWith(RobolectricTestRunner.class)
public class VideoRoutesTest {
    /**
     * This is the shared package prefix. Each row appends its sub-package and class name.
     */
    private static final String UI = "com.solrenix.film.video.ui.";

    @Test
    public void theVideoLinksOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        // Query parameters stay in the links, but only the target class is checked, not the extras
        // they become.
        String[][] routes = {
                {"vod/detail?vodId=1", UI + "detail.VodDetailActivity"},
                {"channel/list", UI + "discover.VodChannelActivity"},
                {"vod/search", UI + "discover.VodSearchActivity"},
                {"user/download", UI + "shelf.DownloadActivity"},
                {"vod/comments?vodId=1", UI + "comment.VodCommentsActivity"},
                {"video/detail?videoId=1", UI + "video.VideoDetailActivity"},
                {"thread/clipDetail?threadId=301", UI + "thread.ThreadVideoActivity"},
                {"article/detail?articleId=1", UI + "article.ArticleDetailActivity"},
                {"cinema/detail?cinemaId=1", UI + "live.CinemaActivity"},
                {"user/favor", UI + "shelf.FavorActivity"},
                {"user/history", UI + "shelf.HistoryActivity"},
                {"user/subscribe", UI + "shelf.SubscribeActivity"},
        };
        for (String[] route : routes) {
            // Each link gets an empty Bundle and a fresh callback.
            DeepLinkHandler.handleDeepLink(app, Uri.parse(route[0]), new Bundle(), null, new ActivityCallback());
            Intent started = shadowOf(app).getNextStartedActivity();
            // The link is the message, so a failure names the route. A link that starts nothing
            // leaves started null and fails here.
            assertEquals(route[0], route[1], started.getComponent().getClassName());
        }
    }
}

/*
 * Routes "vod/share?vodId=1" through DeepLinkHandler, builds VodShareActivity from the intent that
 * was started, and polls for up to 20 seconds of real time, draining the main looper each round,
 * until the title shows the backend's film.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.router.DeepLinkRouter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;
import com.video.api.VideoApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 分享 (vod/share?vodId=): the film's share page shows the backend's film. */
@RunWith(RobolectricTestRunner.class)
public class VodShareActivityTest {
    @Test
    public void showsTheFilmOfTheRoute() throws Exception {
        VodTopicCateActivityTest.feedApis(VideoApi.class);
        VodTopicCateActivityTest.online();
        // As RouteLoader_video registers it.
        if (DeepLinkRouter.registry.find("vod/share") == null) {
            // The registry is shared by the tests, so the route is only registered if no earlier
            // test has registered it, here without intent flags.
            DeepLinkRouter.registry.register(VodShareActivity.class, new String[]{"vod/share"}, 0);
        }
        DeepLinkHandler.handleDeepLink(RuntimeEnvironment.getApplication(), Uri.parse("vod/share?vodId=1"), new Bundle(), null, new ActivityCallback());
        // The deep link starts an intent, and the activity is built from that intent so it
        // receives the route's vodId.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VodShareActivity activity = Robolectric.buildActivity(VodShareActivity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.txt_title);
        long end = System.currentTimeMillis() + 20_000;
        // The loop uses real time because the title is filled from the backend's answer; draining
        // the main looper between 50 ms sleeps lets that answer reach the view.
        while (title.getText().length() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("山海之间", title.getText().toString());
    }
}

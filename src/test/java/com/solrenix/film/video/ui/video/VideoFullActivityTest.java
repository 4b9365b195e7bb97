/*
 * Builds VideoFullActivity directly from an intent carrying the extras the detail page passes, and
 * checks the full-screen player, the title bar, error retry and the mobile-network cover. Each
 * case first starts the stub server and sets AppContext.application and MMKV, because setup()
 * creates the activity and these must be ready before that. find walks the view tree depth-first
 * for the first view of a type, optionally one showing a given text. The @After method restores
 * VideoViewManager's app-wide mobile-network flag, which the third case turns off.
 */
package com.solrenix.film.video.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.AppContext;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVideoPrepareView;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;

/** The short video's full screen (video/full, with the extras the detail page passes): the stub's clip plays full screen with its title; the title bar's back closes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoFullActivityTest {
    @Test
    public void playsTheClipFullScreenAndGoesBack() {
        // Stub server, application context and MMKV come before the activity is built, as the
        // activity is created inside setup().
        StubServer.start();
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The clip's URL is built on the stub server's base URL.
        String url = StubServer.httpUrl() + "media/video/1/index.m3u8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFullActivity.class)
                .putExtra("videoId", "1").putExtra("channelId", "7").putExtra("siteId", "1")
                .putExtra("videoUrl", url).putExtra("videoTitle", "山海之间 片段")
                .putExtra("videoPosition", 0).putExtra("isFree", 1).putExtra("duration", 60);
        VideoFullActivity activity = Robolectric.buildActivity(VideoFullActivity.class, intent).setup().get();

        // mVideoView is read as a field, which the package-level test can reach.
        assertTrue(activity.mVideoView.isFullScreen());
        // the player was started on the stub's clip (preparing, or past it) and the play stats on this video and channel
        assertNotEquals(VideoView.STATE_IDLE, activity.mVideoView.getCurrentPlayState());
        // The play view model was filled from the intent's videoId "1" and channelId "7".
        assertEquals("1", activity.getPlayViewModel().videoId);
        assertEquals("7", activity.getPlayViewModel().channelId);
        // A null text makes find match the first XuVideoTitleView of any content.
        XuVideoTitleView title = find(activity.getWindow().getDecorView(), XuVideoTitleView.class, null);
        assertNotNull(title);
        assertNotNull(find(title, TextView.class, "山海之间 片段"));

        // The back control is found by its label inside the title view; after the click, the
        // activity must be finishing.
        find(title, TextView.class, "返回").performClick();
        assertTrue(activity.isFinishing());
    }

    /** A clip that fails (the player reports an error) shows the error view; its retry (com.pelvonix.ViewClickHandler) hides it and plays again. */
    @Test
    public void aFailedClipsRetryHidesTheErrorAndReplays() {
        StubServer.start();
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFullActivity.class)
                .putExtra("videoId", "1").putExtra("channelId", "7").putExtra("siteId", "1")
                .putExtra("videoUrl", StubServer.httpUrl() + "media/video/1/index.m3u8").putExtra("videoTitle", "片段")
                .putExtra("videoPosition", 0).putExtra("isFree", 1).putExtra("duration", 60);
        VideoFullActivity activity = Robolectric.buildActivity(VideoFullActivity.class, intent).setup().get();
        XuVideoErrorView error = find(activity.getWindow().getDecorView(), XuVideoErrorView.class, null);
        // The failure is simulated by calling the player's error callback directly.
        activity.mVideoView.onError();
        assertEquals(View.VISIBLE, error.getVisibility());

        // The retry is the TextView with this label inside the error view.
        find(error, TextView.class, "播放失败，点击重试").performClick();
        assertEquals(View.GONE, error.getVisibility());
        // STATE_PREPARING after the retry shows that playback was started again.
        assertEquals(VideoView.STATE_PREPARING, activity.mVideoView.getCurrentPlayState());
    }

    /** The player's mobile-network choice is app-wide: back to its default after each case. */
    @After
    public void playOnMobileNetworkAgain() {
        // Runs after each case, even a failed one, so a case that turns mobile playback off cannot
        // leak that into the next.
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
    }

    /** On a mobile network the player holds back: the cover's tip plays anyway (com.listeners.PrepareClickListener); once stopped, a tap on the cover (ActionClickListener2) plays again. */
    @Test
    public void onAMobileNetworkTheCoversTipPlaysAnyway() {
        StubServer.start();
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Robolectric's ConnectivityManager now reports an active, connected LTE mobile network.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        // With mobile playback off and a mobile network active, the start is expected to stop at
        // STATE_START_ABORT.
        VideoViewManager.instance().setPlayOnMobileNetwork(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFullActivity.class)
                .putExtra("videoId", "1").putExtra("channelId", "7").putExtra("siteId", "1")
                .putExtra("videoUrl", StubServer.httpUrl() + "media/video/1/index.m3u8").putExtra("videoTitle", "片段")
                .putExtra("videoPosition", 0).putExtra("isFree", 1).putExtra("duration", 60);
        VideoFullActivity activity = Robolectric.buildActivity(VideoFullActivity.class, intent).setup().get();
        XuVideoPrepareView cover = find(activity.getWindow().getDecorView(), XuVideoPrepareView.class, null);
        assertEquals(VideoView.STATE_START_ABORT, activity.mVideoView.getCurrentPlayState());
        assertEquals(View.VISIBLE, cover.networkTipView.getVisibility());

        // The continue label in the cover's network tip is pressed; it must hide the tip, turn the
        // app-wide flag back on and start preparing.
        find(cover, TextView.class, "继续播放").performClick();
        assertEquals(View.GONE, cover.networkTipView.getVisibility());
        assertTrue(VideoViewManager.instance().playOnMobileNetwork());
        assertEquals(VideoView.STATE_PREPARING, activity.mVideoView.getCurrentPlayState());

        // After release, a tap on the cover itself must bring back the loading view and restart
        // preparation.
        activity.mVideoView.release();
        cover.performClick();
        assertEquals(View.VISIBLE, cover.loadingView.getVisibility());
        assertEquals(VideoView.STATE_PREPARING, activity.mVideoView.getCurrentPlayState());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        // The text check casts to TextView, so a non-null text only works for types that are
        // TextViews; contentEquals compares a span-carrying CharSequence by its characters.
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Depth-first: the first match found in a child's subtree is returned without
                // looking at later siblings.
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        // Null when neither the root nor any of its descendants matches.
        return null;
    }
}

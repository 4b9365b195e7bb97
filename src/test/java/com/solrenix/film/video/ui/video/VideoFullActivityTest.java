package com.solrenix.film.video.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.core.AppContext;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.widget.component.XuVideoErrorView;
import com.solrenix.film.video.widget.component.XuVideoTitleView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import xyz.doikki.videoplayer.player.VideoView;

/** The short video's full screen (video/full, with the extras the detail page passes): the stub's clip plays full screen with its title; the title bar's back closes it. */
@RunWith(RobolectricTestRunner.class)
public class VideoFullActivityTest {
    @Test
    public void playsTheClipFullScreenAndGoesBack() {
        StubServer.start();
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String url = StubServer.httpUrl() + "media/video/1/index.m3u8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoFullActivity.class)
                .putExtra("videoId", "1").putExtra("channelId", "7").putExtra("siteId", "1")
                .putExtra("videoUrl", url).putExtra("videoTitle", "山海之间 片段")
                .putExtra("videoPosition", 0).putExtra("isFree", 1).putExtra("duration", 60);
        VideoFullActivity activity = Robolectric.buildActivity(VideoFullActivity.class, intent).setup().get();

        assertTrue(activity.mVideoView.isFullScreen());
        // the player was started on the stub's clip (preparing, or past it) and the play stats on this video and channel
        assertNotEquals(VideoView.STATE_IDLE, activity.mVideoView.getCurrentPlayState());
        assertEquals("1", activity.getPlayViewModel().videoId);
        assertEquals("7", activity.getPlayViewModel().channelId);
        XuVideoTitleView title = find(activity.getWindow().getDecorView(), XuVideoTitleView.class, null);
        assertNotNull(title);
        assertNotNull(find(title, TextView.class, "山海之间 片段"));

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
        activity.mVideoView.onError();
        assertEquals(View.VISIBLE, error.getVisibility());

        find(error, TextView.class, "播放失败，点击重试").performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(VideoView.STATE_PREPARING, activity.mVideoView.getCurrentPlayState());
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

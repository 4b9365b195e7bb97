/*
 * Checks ThreadVideoActivity for thread 301. The pager gets the thread's clips, and the shared
 * mVideoView is attached into the first page's container and given that clip's stream. After
 * playback completes, the page's replay button prepares the clip again. The activity is built with
 * the threadId extra, and the wait covers both the adapter count and the player's parent, because
 * the assertions need the pages and the attached player together.
 */
package com.solrenix.film.video.ui.thread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** A thread's clip page (thread/clipDetail?threadId=): the thread's clips from the backend, the first one plays in its page. */
@RunWith(RobolectricTestRunner.class)
public class ThreadVideoActivityTest {
    @Test
    public void listsTheThreadsClipsAndPlaysTheFirst() throws Exception {
        AppLauncher.member("thread-video-device", null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreadVideoActivity.class).putExtra("threadId", "301");
        ThreadVideoActivity activity = Robolectric.buildActivity(ThreadVideoActivity.class, intent).setup().get();
        await(() -> activity.getBinding().pager.getAdapter().getItemCount() > 0 && activity.mVideoView.getParent() != null);

        assertEquals(1, activity.getBinding().pager.getAdapter().getItemCount()); // thread 301's one clip
        ThreadVideoAdapter.ThreadVideoViewHolder page =
                (ThreadVideoAdapter.ThreadVideoViewHolder) activity.mViewPagerImpl.findViewHolderForAdapterPosition(0);
        // assertSame: the single player view is placed inside page 0's container, not a copy of
        // it.
        assertSame(page.getContainer(), activity.mVideoView.getParent());
        // mUrl is private to BaseVideoView, so it is read by reflection; getDeclaredField must be
        // called on the declaring class, because it does not search superclasses.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertTrue(((String) url.get(activity.mVideoView)).endsWith("/media/video/101/index.m3u8")); // the clip's stream
        // Any state other than idle shows that playback was started for the first clip.
        assertNotEquals(VideoView.STATE_IDLE, activity.mVideoView.getCurrentPlayState());

        // once the clip has ended, the page's replay button (com.video.ui.ClickHandler's replay kind) plays it again
        activity.mVideoView.onCompletion();
        assertEquals(VideoView.STATE_PLAYBACK_COMPLETED, activity.mVideoView.getCurrentPlayState());
        page.getTikTokView().findViewById(com.solrenix.film.video.R.id.iv_replay).performClick();
        // PREPARING right after the click shows that the replay restarted the same clip.
        assertEquals(VideoView.STATE_PREPARING, activity.mVideoView.getCurrentPlayState());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}

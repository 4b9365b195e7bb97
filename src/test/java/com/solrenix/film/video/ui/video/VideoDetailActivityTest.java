/*
 * Drives the short-video detail screen under Robolectric against the backend that ServiceLocator's
 * VideoApi reaches. open() signs a member in and registers the two routes if they are missing. It
 * then resolves video/detail?videoId=101 through DeepLinkHandler, builds the activity from the
 * intent that call recorded, and waits until the list is loaded and the player sits in a page.
 * Each case acts through the first page's view holder and compares the activity's copy of the
 * video with onServer(), which reloads it from the backend. await polls a condition while draining
 * the main looper, so work queued to the main thread gets to run between checks.
 */
package com.solrenix.film.video.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerel.DeepLinkHandler;
import com.router.DeepLinkRouter;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VideoDetail;
import com.solrenix.film.video.ui.comment.VodCommentsActivityTest;
import com.solrenix.film.video.ui.review.VideoCommentDialog;
import com.velvarix.ServiceLocator;
import com.video.api.VideoApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/** A short video's detail page (video/detail?videoId=) opened through the router: the backend's video in its page, started with its stream; its like button likes it there, a comment posted from its comment dialog is kept there and counted. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {
    @Test
    public void opensPlaysLikesAndCommentsTheVideo() throws Exception {
        VideoDetailActivity activity = open();
        VideoView video = player(activity);
        assertEquals("海边日落", activity.getVideoList().get(0).getTitle());
        VideoAdapter.VideoViewHolder page = firstPage(activity);
        assertSame(page.getContainer(), video.getParent());
        // The player's URL is read through reflection on BaseVideoView, with setAccessible lifting
        // Java's access check.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        // Only the path suffix is compared, so the test does not depend on the backend's host or
        // port.
        assertTrue(((String) url.get(video)).endsWith("/media/video/101/index.m3u8"));
        // Any state other than idle means playback was started, whether still preparing or already
        // past it.
        assertNotEquals(VideoView.STATE_IDLE, video.getCurrentPlayState());

        page.getLikeText().performClick();
        // The like goes through the backend first, so the case waits for the list entry to flip
        // before it checks the button's selected state.
        await(() -> activity.getVideoList().get(0).isLike());
        assertTrue(page.getLikeText().isSelected());
        assertTrue(onServer().isLike());

        // the comment button opens the comment dialog; a comment posted there is kept by the backend and counted on the page
        int comments = onServer().getCommentCount();
        // The count was read from the backend just before this, so the expected value is relative
        // and holds whatever the seed's count is: a seed of 3 comments must end at 4.
        page.getCommentText().performClick();
        // The dialog is created after the click, so the case polls until Robolectric's latest
        // dialog is a VideoCommentDialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof VideoCommentDialog);
        VideoCommentDialog dialog = (VideoCommentDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getBinding().txtContent.setText("真好看");
        dialog.getBinding().submitButton.performClick();
        // await gives up after 20 s without failing, so the two asserts below are what fail the
        // case if the count never arrives.
        await(() -> activity.getVideoList().get(0).getCommentCount() == comments + 1);
        assertEquals(comments + 1, activity.getVideoList().get(0).getCommentCount());
        assertEquals(comments + 1, onServer().getCommentCount());
    }

    /** A landscape clip shows one full-screen button (全屏观看) on its page, and a tap on it opens the clip full screen (video/full). */
    @Test
    public void theFullScreenButtonOpensTheClipFullScreen() throws Exception {
        VideoDetailActivity activity = open();
        // 1920 by 1080 is wider than tall, which makes the clip landscape; the player's size
        // callback is called directly here.
        player(activity).onVideoSizeChanged(1920, 1080);
        VideoAdapter.VideoViewHolder page = firstPage(activity);
        // The page's view is driven to the playing state by hand, and the button is only counted
        // when it is shown.
        page.getTiktokView().onPlayStateChanged(VideoView.STATE_PLAYING);
        ArrayList<View> buttons = new ArrayList<>();
        page.itemView.findViewsWithText(buttons, "全屏观看", View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also returns hidden views, so only visible ones are kept before
        // counting.
        buttons.removeIf(button -> !button.isShown());
        assertEquals(1, buttons.size());
        buttons.get(0).performClick();
        // Robolectric records started activities instead of launching them, so the full-screen
        // intent is taken from the application's shadow.
        Intent full = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoFullActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("101", full.getStringExtra("videoId"));
    }

    /** The page opened through the router as the seed's member, its first video on its page's player. */
    private static VideoDetailActivity open() throws Exception {
        // Reuses VodCommentsActivityTest's set-up of a signed-in member; the new instance only
        // serves to call it.
        new VodCommentsActivityTest().signedInMember();
        // as RouteLoader_video registers the screens
        if (DeepLinkRouter.registry.find("video/detail") == null) {
            DeepLinkRouter.registry.register(VideoDetailActivity.class, new String[]{"video/detail"}, 0);
        }
        if (DeepLinkRouter.registry.find("video/full") == null) {
            DeepLinkRouter.registry.register(VideoFullActivity.class, new String[]{"video/full"}, 0);
        }
        Application app = RuntimeEnvironment.getApplication();
        DeepLinkHandler.handleDeepLink(app, Uri.parse("video/detail?videoId=101"), new Bundle());
        // The router's start is recorded as an intent; the activity is built from that same intent
        // so it carries videoId=101.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), opened.getComponent().getClassName());

        VideoDetailActivity activity = Robolectric.buildActivity(VideoDetailActivity.class, opened).setup().get();
        VideoView video = player(activity);
        // Both the list load and attaching the player to a page happen after setup(), so the case
        // waits for both before returning.
        await(() -> !activity.getVideoList().isEmpty() && video.getParent() != null);
        return activity;
    }

    /** The page's player, made with the page, one for all its pages. */
    private static VideoView player(VideoDetailActivity activity) throws ReflectiveOperationException {
        Field player = VideoDetailActivity.class.getDeclaredField("mVideoView");
        player.setAccessible(true);
        return (VideoView) player.get(activity);
    }

    private static VideoAdapter.VideoViewHolder firstPage(VideoDetailActivity activity) {
        // ViewPager2 holds its pages in an internal RecyclerView, its first child, which is where
        // the view holders can be found.
        RecyclerView pages = (RecyclerView) ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.pager)).getChildAt(0);
        return (VideoAdapter.VideoViewHolder) pages.findViewHolderForAdapterPosition(0);
    }

    private static VideoDetail onServer() throws Exception {
        // Each call makes a fresh synchronous request, so the result shows what the backend holds,
        // not the activity's copy.
        return ServiceLocator.INSTANCE.getService(VideoApi.class).loadDetail("101").execute().body().getData();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is 20 s; when it passes, the loop simply ends and the caller's own
        // assertions report the failure.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(25);
            // Each 25 ms pause is followed by draining the main looper, so callbacks posted there
            // run before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

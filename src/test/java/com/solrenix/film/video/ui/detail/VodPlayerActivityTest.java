/*
 * Checks local playback of a downloaded episode. The test downloads an HLS playlist from the stub
 * server with VideoDownloadManager and waits until DownloadRepository lists the task as
 * successful. It then routes "vod/player" through DeepLinkHandler and builds VodPlayerActivity
 * from the intent that was started. It expects the view model and the player to use the stored
 * file's path instead of the URL, and polls, moving the main looper's clock forward, until the
 * player reaches STATE_PLAYING. tearDown removes every download task the repository lists, so that
 * kept() in a later run does not find a task left over from this one.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.c.data.TaskVodInfo;
import com.c.data.TaskVodInfoKt;
import com.download.DownloadRepository;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.quanerel.DeepLinkHandler;
import com.router.ActivityCallback;
import com.router.DeepLinkRouter;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;
import com.solrenix.film.video.widget.player.VodVideoView;
import com.video.api.VideoApi;
import xyz.doikki.videoplayer.player.VideoView;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 本地播放 (vod/player?vodId&episodeId): a downloaded episode plays from its stored file. */
@RunWith(RobolectricTestRunner.class)
public class VodPlayerActivityTest {
    @Test
    public void playsTheDownloadedEpisodeFromItsFile() throws Exception {
        VodTopicCateActivityTest.feedApis(VideoApi.class);
        VodTopicCateActivityTest.online();
        Application app = RuntimeEnvironment.getApplication();
        // The manager needs its configuration before startDownload is called.
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(app).buildConfig());
        String url = StubServer.httpUrl() + "media/v5/e1/index.m3u8";
        // The task's title field holds the episode's information as JSON built from TaskVodInfo;
        // "v5" is the film id that the route below also uses.
        VideoDownloadManager.getInstance().startDownload(new VideoTaskItem(url, "", TaskVodInfoKt.toVideoTitleJson(
                new TaskVodInfo("片名五", "e1", "ev1", "第1集", 1, 0, "s1", "线路", "1", "电影", 0L)), "v5"));
        // Downloading runs in the background; the wait ends once the repository has the task for
        // this URL in its success state.
        waitFor(() -> kept(app, url) != null && kept(app, url).isSuccessState());
        String file = kept(app, url).getFilePath();
        // The stored path must name an existing file before playback from it can be tested.
        assertTrue(new File(file).isFile());

        // As RouteLoader_video registers it.
        if (DeepLinkRouter.registry.find("vod/player") == null) {
            // The router's registry is shared by the tests, so the route is only added when no
            // earlier test has added it.
            DeepLinkRouter.registry.register(VodPlayerActivity.class, new String[]{"vod/player"}, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        DeepLinkHandler.handleDeepLink(app, Uri.parse("vod/player?vodId=v5&episodeId=e1"), new Bundle(), null, new ActivityCallback());
        // The deep link starts an intent instead of an activity, so the test takes that intent
        // from the application's shadow and builds the activity from it.
        Intent started = shadowOf(app).getNextStartedActivity();
        VodPlayerActivity activity = Robolectric.buildActivity(VodPlayerActivity.class, started).setup().get();
        // Waits until the view model's play URL is the local file path, not the stub's playlist
        // URL.
        waitFor(() -> file.equals(activity.getViewModel().getPlayUrlData().getValue()));
        VodVideoView player = activity.findViewById(R.id.player);
        assertEquals(file, player.playUrl);
        assertEquals("片名五", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // and plays it: the stored playlist opens, its controls follow the player to its playing state (the player's
        // thread waits on the test's clock between steps, so the clock moves on while the test waits)
        waitFor(() -> {
            // Each poll moves the main looper's clock forward 50 ms, so work the player has
            // scheduled on it can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return player.getCurrentPlayState() == VideoView.STATE_PLAYING;
        });
    }

    @After
    public void tearDown() {
        VideoDownloadManager.getInstance().deleteVideoTasks(
                DownloadRepository.of(RuntimeEnvironment.getApplication()).getDownloadInfos().toArray(new VideoTaskItem[0]), true);
    }

    /**
     * Searches the repository's tasks for the one with this exact URL and returns null when none
     * matches.
     */
    private static VideoTaskItem kept(Application app, String url) {
        for (VideoTaskItem item : DownloadRepository.of(app).getDownloadInfos()) {
            if (item.getUrl().equals(url)) return item;
        }
        return null;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        AppLauncher.await(done);
        // Checks the condition again after the wait, so the test fails here if it still does not
        // hold.
        assertTrue(done.getAsBoolean());
    }
}

/*
 * Starts an HLS download of one episode from StubServer through VideoDownloadManager, then polls
 * DownloadRepository until the single kept task reports SUCCESS. The test then checks the kept
 * URL, the title JSON and that the file exists. The download table outlives a single test, so the
 * test empties it first and deletes its own task at the end.
 */
package com.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.c.data.TaskVodInfo;
import com.c.data.TaskVodInfoKt;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.solrenix.film.stubserver.StubServer;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An episode's HLS download arrives from the backend stand-in and is kept, finished, in the download table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EpisodeDownloadTest {
    @Test
    public void episodeArrivesAndIsKeptAsFinished() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The manager is configured before any task is deleted or started.
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(app).buildConfig());
        // none kept by an earlier test (the table outlives a test in this JVM)
        VideoDownloadManager.getInstance().deleteVideoTasks(DownloadRepository.of(app).getDownloadInfos().toArray(new VideoTaskItem[0]), true);
        String url = StubServer.httpUrl() + "media/v1/e1/index.m3u8";
        // The title is the episode info as JSON, and the exact string is compared after the
        // download, so it must be stored unchanged.
        String title = TaskVodInfoKt.toVideoTitleJson(
                new TaskVodInfo("片名", "e1", "ev1", "第1集", 1, 0, "s1", "线路", "1", "电影", 0L));

        VideoDownloadManager.getInstance().startDownload(new VideoTaskItem(url, "", title, "v1"));

        VideoTaskItem kept = null;
        // Polls every 50 ms for at most 10 seconds; Thread.sleep sits in the loop's update part,
        // so it runs after each unsuccessful pass.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            // Robolectric runs tasks posted to the main looper only when it is idled, so each pass
            // lets the downloader's main-thread callbacks run.
            shadowOf(Looper.getMainLooper()).idle();
            List<VideoTaskItem> infos = DownloadRepository.of(app).getDownloadInfos();
            // Exactly one row is required, so any task left in the table keeps the loop waiting
            // until the timeout.
            if (infos.size() == 1 && infos.get(0).getTaskState() == VideoTaskItem.SUCCESS) {
                kept = infos.get(0);
                break;
            }
        }
        // kept is still null only when the 10 seconds ran out without a finished row.
        assertTrue("download finished", kept != null);
        assertEquals(url, kept.getUrl());
        assertEquals(title, kept.getTitle());
        assertTrue(new File(kept.getFilePath()).isFile());
        // The task is removed again so the next test starts from an empty table.
        VideoDownloadManager.getInstance().deleteVideoTasks(new VideoTaskItem[]{kept}, true);
    }
}

/*
 * Checks the download page's tab header and edit button using one paused download written straight
 * into the download repository for the stub server's media. The task is stored before the
 * downloader is configured and before the activity is built, so the task tab can count it when it
 * loads. The test then toggles edit mode on the page's view model, switches tabs, and presses the
 * toolbar's image button to finish the activity. tearDown deletes every stored task with its
 * files.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.app.core.AppContext;
import com.c.data.TaskVodInfo;
import com.c.data.TaskVodInfoKt;
import com.download.DownloadRepository;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.solrenix.film.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** user/download: the task tab counts the unfinished episodes, edit mode switches the button, back leaves. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    @Test
    public void taskTabCountsUnfinishedEpisodesAndEditModeSwitches() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        VideoTaskItem item = new VideoTaskItem(StubServer.httpUrl() + "media/v3/e2/index.m3u8", "", TaskVodInfoKt.toVideoTitleJson(
                new TaskVodInfo("片名三", "e2", "ev2", "第2集", 2, 0, "s1", "线路", "1", "电影", 0L)), "v3");
        // Paused, so the episode counts as unfinished without any download running.
        item.setTaskState(VideoTaskItem.PAUSE);
        DownloadRepository.of(app).updateVideoDownloadInfo(item);
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(app).buildConfig());

        DownloadActivity activity = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        activity.getTabs().getTabAt(1).select();
        String task = activity.getString(com.solrenix.film.video.R.string.video_download_task);
        // The tab title's count is filled in asynchronously; one unfinished episode gives the
        // "(1)" suffix.
        AppLauncher.await(() -> (task + "(1)").equals(String.valueOf(activity.getTabs().getTabAt(1).getText())));
        assertEquals(task + "(1)", String.valueOf(activity.getTabs().getTabAt(1).getText()));
        assertEquals(View.VISIBLE, activity.getEditButton().getVisibility());

        activity.getEditButton().performClick();
        // The click switches the page's view model into edit mode and relabels the button with the
        // finish string.
        assertTrue(activity.getViewModel().editMode);
        assertEquals(activity.getString(com.solrenix.film.video.R.string.common_favor_finish), activity.getEditButton().getText().toString());
        // leaving for the group tab ends edit mode
        activity.getTabs().getTabAt(0).select();
        assertTrue(!activity.getViewModel().editMode);

        // Clicks every ImageButton child of the toolbar, where the navigation button sits. A click
        // on it is expected to leave the activity finishing.
        for (int i = 0; i < activity.getToolbar().getChildCount(); i++) {
            if (activity.getToolbar().getChildAt(i) instanceof android.widget.ImageButton) activity.getToolbar().getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @After
    public void tearDown() {
        // Removes each stored task and, with the true flag, its files, so a later test starts with
        // an empty table.
        VideoDownloadManager.getInstance().deleteVideoTasks(
                DownloadRepository.of(RuntimeEnvironment.getApplication()).getDownloadInfos().toArray(new VideoTaskItem[0]), true);
    }
}

/*
 * Covers the download task fragment with a paused episode of film v1, written to the download
 * repository before each test, with the downloader configured afterwards. open hosts the fragment
 * in a bare FragmentActivity and waits until its task list holds that one episode. One test
 * restarts the episode and waits until it completes and leaves the list. The other selects all in
 * edit mode and deletes it. setUp fills the app and url fields that kept reads, and tearDown
 * deletes every stored task with its files.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.core.AppContext;
import com.c.data.TaskVodInfo;
import com.c.data.TaskVodInfoKt;
import com.download.DownloadRepository;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.solrenix.film.stubserver.StubServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import com.solrenix.film.AppLauncher;

/** The download page's task tab: unfinished episodes are listed, started again, and deleted. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskFragmentTest {
    private Application app;
    private String url;

    @Before
    public void setUp() {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        AppLauncher.online();
        // a paused episode kept from an earlier run
        url = StubServer.httpUrl() + "media/v1/e2/index.m3u8";
        VideoTaskItem item = new VideoTaskItem(url, "", TaskVodInfoKt.toVideoTitleJson(
                new TaskVodInfo("片名", "e2", "ev2", "第2集", 2, 0, "s1", "线路", "1", "电影", 0L)), "v1");
        // Paused, so the fragment lists it as unfinished without a download having run.
        item.setTaskState(VideoTaskItem.PAUSE);
        DownloadRepository.of(app).updateVideoDownloadInfo(item);
        // Configured after the paused task is stored, in the same order the download page test
        // uses.
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(app).buildConfig());
    }

    @org.junit.After
    public void tearDown() {
        // the downloader and its table outlive a test in this JVM
        VideoDownloadManager.getInstance().deleteVideoTasks(
                DownloadRepository.of(RuntimeEnvironment.getApplication()).getDownloadInfos().toArray(new VideoTaskItem[0]), true);
    }

    private DownloadTaskFragment open() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        DownloadTaskFragment fragment = new DownloadTaskFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The fragment loads its list asynchronously. Exactly one entry is expected, so a task
        // left in the table by another test would make this wait fail.
        waitFor(() -> fragment.taskList.size() == 1);
        return fragment;
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        AppLauncher.await(done);
        assertTrue(done.getAsBoolean());
    }

    private VideoTaskItem kept() {
        for (VideoTaskItem item : DownloadRepository.of(app).getDownloadInfos()) {
            if (item.getUrl().equals(url)) return item;
        }
        return null;
    }

    @Test
    public void pausedEpisodeIsStartedAgainAndLeavesTheListWhenDone() throws Exception {
        DownloadTaskFragment fragment = open();
        // The row's state text is expected to begin with the paused label.
        assertTrue(fragment.taskList.get(0).getStateText().startsWith("已暂停"));

        fragment.getBinding().btnStart.performClick();
        // The task must reach SUCCESS in the repository and the fragment must drop it from its
        // unfinished list. Both happen asynchronously, so one poll checks them together.
        waitFor(() -> kept() != null && kept().getTaskState() == VideoTaskItem.SUCCESS && fragment.taskList.isEmpty());
        assertTrue(new File(kept().getFilePath()).isFile());
    }

    @Test
    public void selectedEpisodesAreDeleted() throws Exception {
        DownloadTaskFragment fragment = open();
        fragment.getViewModel().setEditMode(true);
        shadowOf(Looper.getMainLooper()).idle();
        fragment.getBinding().allCheckBox.setChecked(true);
        // One listed episode gives exactly one selected id.
        assertEquals(1, fragment.selectedEpisodeIds.size());

        fragment.getBinding().btnDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmed delete must remove the stored task as well as the fragment's row.
        assertEquals(null, kept());
        assertTrue(fragment.taskList.isEmpty());
    }
}

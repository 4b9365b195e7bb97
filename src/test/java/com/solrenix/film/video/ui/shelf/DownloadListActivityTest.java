/*
 * Downloads one episode of film v5 from the stub server, then opens the download list screen with
 * the group id and film title as intent extras. It checks that the episode is listed and that the
 * title is in the toolbar. Edit, select-all and delete, with the dialog confirmed, must then empty
 * the screen's task list, remove the stored task and delete its file from disk. kept finds a url's
 * stored task, waitFor polls and then asserts, and tearDown removes every task left behind.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.app.core.AppContext;
import com.c.data.TaskVodInfo;
import com.c.data.TaskVodInfoKt;
import com.download.DownloadRepository;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.solrenix.film.stubserver.StubServer;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** user/download_list?groupId&vodTitle: a film's downloaded episodes are listed, selected and deleted with their files. */
@RunWith(RobolectricTestRunner.class)
public class DownloadListActivityTest {
    @Test
    public void downloadedEpisodeIsListedAndDeleted() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(app).buildConfig());
        String url = StubServer.httpUrl() + "media/v5/e1/index.m3u8";
        VideoDownloadManager.getInstance().startDownload(new VideoTaskItem(url, "", TaskVodInfoKt.toVideoTitleJson(
                new TaskVodInfo("片名五", "e1", "ev1", "第1集", 1, 0, "s1", "线路", "1", "电影", 0L)), "v5"));
        // The null check comes first because the task may not be stored yet when polling starts.
        // The file itself is checked just below.
        waitFor(() -> kept(app, url) != null && kept(app, url).isSuccessState());
        // The path is read now, while the task still exists, so the file can be checked again
        // after deletion.
        File file = new File(kept(app, url).getFilePath());
        assertTrue(file.isFile());

        Intent intent = new Intent(app, DownloadListActivity.class).putExtra("groupId", "v5").putExtra("vodTitle", "片名五");
        DownloadListActivity activity = Robolectric.buildActivity(DownloadListActivity.class, intent).setup().get();
        // The list loads asynchronously and should hold only this film's one episode.
        waitFor(() -> activity.downloadAdapter.getItemCount() == 1);
        assertEquals("e1", activity.tasks.get(0).getVodEpisodeId());
        assertEquals("片名五", activity.getBinding().toolbar.getTitle().toString());

        activity.getBinding().btnEdit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getBinding().selectAllBox.setChecked(true);
        // One listed episode gives exactly one selected id.
        assertEquals(1, activity.selectedIds.size());
        activity.getBinding().btnDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.tasks.isEmpty());
        // null means no task with this url remains in the repository.
        assertEquals(null, kept(app, url));
        assertTrue(!file.exists());
    }

    @After
    public void tearDown() {
        VideoDownloadManager.getInstance().deleteVideoTasks(
                DownloadRepository.of(RuntimeEnvironment.getApplication()).getDownloadInfos().toArray(new VideoTaskItem[0]), true);
    }

    /**
     * Returns the first stored task whose url equals the given one, or null when none does. It
     * reads the repository anew on each call.
     */
    private static VideoTaskItem kept(Application app, String url) {
        for (VideoTaskItem item : DownloadRepository.of(app).getDownloadInfos()) {
            if (item.getUrl().equals(url)) return item;
        }
        return null;
    }

    /**
     * Waits with the launcher's poll and then asserts, so a wait that ends without the condition
     * fails the test at this point.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        AppLauncher.await(done);
        assertTrue(done.getAsBoolean());
    }
}

/*
 * Downloads one episode of film v7 from the stub server, then hosts the download group fragment in
 * a bare FragmentActivity. It checks that the episode shows as a single group with the film's
 * title, count and list link. Edit mode is then turned on through the fragment's view model, the
 * select-all box and delete button are used, and the confirmation is accepted. After that, the
 * task and its file must be gone and no v7 group may remain. The done helper reads the repository
 * to decide whether a download finished with its file on disk, and tearDown clears all tasks.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.app.core.AppContext;
import com.c.data.TaskGroup;
import com.c.data.TaskVodInfo;
import com.c.data.TaskVodInfoKt;
import com.download.DownloadRepository;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.solrenix.film.stubserver.StubServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The download page's group tab: a film's downloaded episodes show as one group, which can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class DownloadGroupFragmentTest {
    @Test
    public void downloadedEpisodesAreGroupedByFilmAndDeleted() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppContext.application = app;
        // The downloader is configured before startDownload is called on it.
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(app).buildConfig());
        // an episode downloaded from the stub server
        String url = StubServer.httpUrl() + "media/v7/e1/index.m3u8";
        VideoDownloadManager.getInstance().startDownload(new VideoTaskItem(url, "", TaskVodInfoKt.toVideoTitleJson(
                new TaskVodInfo("片名七", "e1", "ev1", "第1集", 1, 0, "s1", "线路", "1", "电影", 0L)), "v7"));
        // Polls until the task reports success and its file exists. The assertion after it makes a
        // wait that gives up fail here rather than later.
        AppLauncher.await(() -> done(app, url));
        assertTrue(done(app, url));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        DownloadGroupFragment fragment = new DownloadGroupFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The adapter is filled asynchronously from the repository.
        AppLauncher.await(() -> fragment.adapter.getItemCount() != 0);
        TaskGroup group = null;
        // Other groups may share the table, so the v7 group is picked by its id. If none matches,
        // group stays null and the next line throws.
        for (Object o : fragment.adapter.items) {
            if (((TaskGroup) o).getGroup().equals("v7")) group = (TaskGroup) o;
        }
        assertEquals("片名七", group.getTitle());
        assertEquals(1, group.getCount());
        // The link carries the group id and the URI-encoded title under the same groupId and
        // vodTitle keys that the download list test puts in its intent extras.
        assertEquals("user/download_list?groupId=v7&vodTitle=" + android.net.Uri.encode("片名七"), group.getLinkUrl());

        fragment.getViewModel().setEditMode(true);
        // Runs pending main-thread work so the edit-mode change reaches the views before the
        // checkbox is used.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.CompoundButton) fragment.getView().findViewById(com.solrenix.film.video.R.id.btn_all)).setChecked(true);
        assertTrue(fragment.selectedGroups.contains("v7"));
        fragment.getView().findViewById(com.solrenix.film.video.R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the deletion's main-thread work finish before the task, file and group checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!done(app, url));
        for (Object o : fragment.groups) {
            assertTrue(!((TaskGroup) o).getGroup().equals("v7"));
        }
    }

    @org.junit.After
    public void tearDown() {
        // the downloader and its table outlive a test in this JVM
        VideoDownloadManager.getInstance().deleteVideoTasks(
                DownloadRepository.of(RuntimeEnvironment.getApplication()).getDownloadInfos().toArray(new VideoTaskItem[0]), true);
    }

    /**
     * Returns true only when the stored task for url is in the success state and its file path
     * names an existing regular file. The first matching task decides the result, and a url with
     * no stored task gives false.
     */
    private static boolean done(Application app, String url) {
        for (VideoTaskItem item : DownloadRepository.of(app).getDownloadInfos()) {
            if (item.getUrl().equals(url)) return item.isSuccessState() && new File(item.getFilePath()).isFile();
        }
        return false;
    }
}

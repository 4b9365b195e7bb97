/*
 * Runs the film page's download flow end to end. The page is opened through VodDetailActivityTest,
 * the downloader is configured, and the active network is made to report validated Wi-Fi. The
 * download button then opens VodDownloadDialog. Selecting every episode and pressing start must
 * leave exactly one finished task per chosen episode, each with a file on disk, plus a row in the
 * stub server's downloadLogs table. clearDownloads runs before the work and again in close, so
 * earlier or later cases see no leftover tasks.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.download.DownloadRepository;
import com.jeffmony.downloader.VideoDownloadManager;
import com.jeffmony.downloader.model.VideoTaskItem;
import com.prinolix.ui.PlayerPanelBinding;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.velvinia.episodes.VodDownloadDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The film page's download button: the episodes chosen in its dialog arrive from the backend through the downloader. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailDownloadTest {
    private final VodDetailActivityTest screen = new VodDetailActivityTest();

    @After
    public void close() {
        screen.close();
        clearDownloads(RuntimeEnvironment.getApplication());
    }

    /** The download table and the downloader outlive a test in this JVM. */
    static void clearDownloads(Application app) {
        // Hands every task recorded in DownloadRepository to the downloader's delete call in one
        // array; with an empty table the array is empty.
        VideoDownloadManager.getInstance().deleteVideoTasks(DownloadRepository.of(app).getDownloadInfos().toArray(new VideoTaskItem[0]), true);
    }

    @Test
    public void downloadsTheChosenEpisodesFromThePage() throws Exception {
        VodDetailActivity activity = screen.open("2");
        Application app = RuntimeEnvironment.getApplication();
        // The downloader is configured for the application before anything is queued, and before
        // clearDownloads calls into it.
        VideoDownloadManager.getInstance().initConfig(new VideoDownloadManager.Build(app).buildConfig());
        clearDownloads(app); // none kept by an earlier test
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        // the page downloads only on a validated internet connection (Robolectric's default network is not validated)
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Attaches the built capabilities to the active network, so a query on it reports
        // internet, validated and Wi-Fi transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        VodDetailViewModel2 model = activity.getVodViewModel();
        // the dialog lists the episodes the page holds when it opens (the state starts as an empty one; the film's
        // episodes follow its answer)
        VodDetailActivityTest.await(() -> activity.findViewById(R.id.txt_down) != null && model.getEpisodeListLiveData().getValue() != null);

        // Advancing the main clock a second lets delayed main-thread work posted while the page
        // opened run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.txt_down).performClick();
        VodDetailActivityTest.await(() -> activity.getStateBinder().isShowing());
        VodDownloadDialog dialog = activity.getStateBinder();
        assertTrue("download dialog shown", dialog.isShowing());
        PlayerPanelBinding panel = dialog.binding.getValue();
        // select all once the dialog's episodes are in
        VodDetailActivityTest.await(() -> {
            panel.selectAllCheckBox.setChecked(false);
            panel.selectAllCheckBox.setChecked(true);
            return !dialog.selectedEpisodes.isEmpty();
        });
        assertFalse("the dialog's episodes: " + dialog.getEpisodeAdapter().items, dialog.selectedEpisodes.isEmpty());
        // The selection size is fixed before start so the final check has a target, e.g. three
        // selected episodes must give exactly three tasks, no more.
        int chosen = dialog.selectedEpisodes.size();
        panel.startButton.performClick();

        VodDetailActivityTest.await(() -> {
            List<VideoTaskItem> infos = DownloadRepository.of(app).getDownloadInfos();
            // Waits until the count matches and every task is SUCCESS; a missing, extra or
            // unfinished task keeps it polling.
            return infos.size() == chosen && infos.stream().allMatch(i -> i.getTaskState() == VideoTaskItem.SUCCESS);
        });
        List<VideoTaskItem> infos = DownloadRepository.of(app).getDownloadInfos();
        assertTrue(infos.size() + " of " + chosen, infos.size() == chosen);
        for (VideoTaskItem item : infos) {
            assertTrue(item.getUrl(), item.getTaskState() == VideoTaskItem.SUCCESS && new File(item.getFilePath()).isFile());
        }
        assertFalse("download log sent", StubServer.rows("downloadLogs").isEmpty());
    }
}

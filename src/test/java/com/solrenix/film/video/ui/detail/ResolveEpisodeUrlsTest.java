/*
 * Checks that episodes with an empty play URL are resolved through the backend when queued for
 * download. The test takes the first two episodes of film 2 from a loaded view model, copies them
 * with the URL field blanked, and runs resolveRedirectDownloads inside runBlocking. It then checks
 * the view model's download tasks and the stub server's downloadLogs table. Log rows are written
 * asynchronously, so their count is awaited before it is asserted.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.os.Looper;

import com.jeffmony.downloader.model.VideoTaskItem;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodEpisodeItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Episodes of a redirect source to download: each one's play URL comes from the backend, is queued as a task and logged. */
@RunWith(RobolectricTestRunner.class)
public class ResolveEpisodeUrlsTest {
    @Test
    public void redirectEpisodesAreResolvedQueuedAndLogged() throws Exception {
        // Returns a view model already loaded with film 2 and its episodes.
        VodDetailViewModel2 model = VodDetailViewModel2Test.loaded("2");
        List<VodEpisodeItem> episodes = new ArrayList<>();
        // no URL yet: the source redirects, each episode's URL is asked for
        for (VodEpisodeItem e : model.getEpisodeListLiveData().getValue().subList(0, 2)) {
            // The fifth argument, an empty string, blanks the episode URL; every other field is
            // copied.
            episodes.add(new VodEpisodeItem(e.getId(), e.getSiteId(), e.getTitle(), e.getIndex(), "", e.getPlayUrls(), 0, false, false, false,
                    e.getEpisodeVodId(), 0, e.getSiteName(), false, false, false, false));
        }
        // A baseline count, so only the rows this run adds are checked, whatever earlier tests
        // logged.
        int logs = StubServer.rows("downloadLogs").size();

        // The suspend function is called from Java by passing the continuation that runBlocking
        // supplies.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DownloadTaskFormsKt.resolveRedirectDownloads(scope, episodes, model, cont));
        shadowOf(Looper.getMainLooper()).idle();

        List<VideoTaskItem> tasks = model.getDownloadTasks().getValue();
        assertEquals(2, tasks.size());
        for (int i = 0; i < 2; i++) {
            // The expected URL ends with /media/2/<episode id>/index.m3u8; for episode id 21 that
            // is /media/2/21/index.m3u8, and the group name is the film id "2".
            assertTrue(tasks.get(i).getUrl(), tasks.get(i).getUrl().endsWith("/media/2/" + episodes.get(i).getId() + "/index.m3u8"));
            assertEquals("2", tasks.get(i).getGroupName());
        }
        AppLauncher.await(() -> StubServer.rows("downloadLogs").size() >= logs + 2);
        assertEquals(logs + 2, StubServer.rows("downloadLogs").size());
    }
}

/*
 * Checks an in-feed ad on the discover tab's netflix page. Ad placements are fetched from the
 * announcement API and passed to AdInfoLogger, as the main screen does at start. The test then
 * opens the netflix page and waits for an ad row whose image takes clicks. Clicking it must start
 * AboutActivity and leave a click record with statsClickId 2 on the stub server.
 */
package com.solrenix.film.video.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.api.AnnouncementApi;
import com.dallavex.AdInfoLogger;
import com.router.RequestEvent;
import com.solrenix.film.main.ui.AboutActivity;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodAdNetflixNew;
import com.ui.listener.UriRequestHandler;
import com.velvarix.ServiceLocator;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An in-feed ad: its place handed out by the backend, the row shows its ad, a click opens its route and reports the click. */
@RunWith(RobolectricTestRunner.class)
public class VodNetflixNewTgViewTest {
    @Test
    public void anAdRowOpensItsRouteAndReportsTheClick() throws Exception {
        // The discover tab is reused from DiscoverTabFragmentTest, and AnnouncementApi is fed in
        // addition to its APIs.
        DiscoverTabFragment discover = DiscoverTabFragmentTest.open();
        VodTopicCateActivityTest.feedApis(AnnouncementApi.class);
        // the ad places as the main screen fetches them at start
        AdInfoLogger.INSTANCE.invoke(ServiceLocator.getService(AnnouncementApi.class).marketing().execute().body().getData());
        new UriRequestHandler().handle(new RequestEvent(discover.requireContext(), Uri.parse("discover/netflix")));
        DiscoverTabFragmentTest.settle(discover);
        // This call only waits until the adapter holds an ad row; the rows it returns are not
        // used.
        DiscoverTabFragmentTest.rows(discover, DiscoverNetflixNewFragment.class, VodAdNetflixNew.class);
        RecyclerView list = DiscoverTabFragmentTest.page(discover, DiscoverNetflixNewFragment.class).requireView().findViewById(R.id.list);
        VodNetflixNewTgView ad = null;
        // The polling continues until an ad view is attached and its image has a click listener,
        // for up to 20 seconds.
        for (long end = System.currentTimeMillis() + 20_000; (ad == null || !ad.imageView.hasOnClickListeners()) && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Every child is scanned, so when more than one ad view is attached, the last one
            // found is kept.
            for (int c = 0; c < list.getChildCount(); c++) if (list.getChildAt(c) instanceof VodNetflixNewTgView) ad = (VodNetflixNewTgView) list.getChildAt(c);
        }
        // the image loaded: the slot shows and takes clicks
        assertEquals(View.VISIBLE, ad.getVisibility());
        ad.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the ad's route (about) opened through the app's router
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        boolean reported = false;
        // The stub server's statsClicks rows are polled for up to 20 seconds, without idling the
        // looper, until one carries statsClickId 2.
        for (long end = System.currentTimeMillis() + 20_000; !reported && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            for (Map<String, Object> row : StubServer.rows("statsClicks")) reported |= "2".equals(row.get("statsClickId"));
        }
        assertTrue(reported);
    }
}

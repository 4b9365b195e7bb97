/*
 * Adds a HomeFragment to a bare FragmentActivity with VodApi served by StubServer and waits for
 * its child VodSubpageFragment to load home rows. It checks the first channel tab's name and that
 * the first row is a VodSection2 with its title. It also checks that the adapter creates a view
 * holder for that row's view type.
 */
package com.solrenix.film.video.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.api.VodApi;
import com.app.core.AppConfig;
import com.c.data.InitData;
import com.solrenix.film.video.data.VodSection2;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's home tab: its first channel tab (home) lists the backend's home sections as rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Test
    public void theHomeTabShowsTheHomeSections() throws Exception {
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        // A fresh InitData is set before the fragment is added, so any read of AppConfig.initData
        // during setup gets this object rather than one an earlier test left.
        AppConfig.initData = new InitData();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        // commitNow adds the fragment synchronously, so its child fragment manager can be searched
        // right away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        VodSubpageFragment page = null;
        for (long end = System.currentTimeMillis() + 20_000; (page == null || page.getHomeAdapter().items.isEmpty()) && System.currentTimeMillis() < end; ) {
            // Child fragments are rescanned on each pass, since the subpage may be attached after
            // the first idle; the last VodSubpageFragment found is kept.
            for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof VodSubpageFragment) page = (VodSubpageFragment) f;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("home", home.getItems()[0].getName());
        VodSection2 section = (VodSection2) page.getHomeAdapter().items.get(0);
        assertEquals("热门推荐", section.getHeader().getTitle());
        // the section's row comes from the row types the Application registered
        RecyclerView list = page.getRecyclerView();
        assertTrue(page.getHomeAdapter().onCreateViewHolder(list, page.getHomeAdapter().getItemViewType(0)).itemView != null);
    }
}

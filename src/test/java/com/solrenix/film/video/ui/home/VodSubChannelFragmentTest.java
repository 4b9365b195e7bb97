/*
 * Runs two checks on the home feed's channel pieces, with APIs served by StubServer. The first
 * adds a VodSubChannelFragment for sub "movie" and waits until the list's adapter is a
 * BaseListAdapter. It then checks for exactly two rows: a VodSection2 with films 1 and 3, followed
 * by a VodTip. The second loads the ad places through AnnouncementApi into AdInfoLogger, then
 * binds a VodHomeChannelAdView to the same place before and after online(), expecting it hidden
 * and then shown.
 */
package com.solrenix.film.video.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.api.VodApi;
import com.app.api.AnnouncementApi;
import com.dallavex.AdInfoLogger;
import com.c.data.VodListItem;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.Vod1;
import com.solrenix.film.video.data.VodAdHomeChannel;
import com.solrenix.film.video.data.VodSection2;
import com.solrenix.film.video.data.VodTip;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;
import com.syrerix.BaseListAdapter;
import com.velvarix.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A channel page of the home feed (vod/subChannelHome?sub=): its sections from the backend, then the closing tip. */
@RunWith(RobolectricTestRunner.class)
public class VodSubChannelFragmentTest {
    @Test
    public void showsTheChannelsSectionsThenTheTip() throws Exception {
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        // The activity is created, started and resumed without the visible step.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        VodSubChannelFragment fragment = new VodSubChannelFragment();
        Bundle args = new Bundle();
        // The "sub" argument names the channel whose page is requested.
        args.putString("sub", "movie");
        fragment.setArguments(args);
        // not made visible: no row types are registered (InterceptorRegistry), so no row is laid out
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.list);
        // the skeleton stands in the list's place until the page has loaded
        AppLauncher.await(() -> list.getAdapter() instanceof BaseListAdapter);
        BaseListAdapter<?, ?> adapter = (BaseListAdapter<?, ?>) list.getAdapter();
        // Exactly two rows: the one section StubServer returns for this channel, then the closing
        // tip.
        assertEquals(2, adapter.items.size());
        VodSection2 section = (VodSection2) adapter.items.get(0);
        assertEquals("电影", section.getHeader().getTitle());
        List<String> films = new ArrayList<>();
        for (VodListItem film : section.getData()) films.add(((Vod1) film).getId());
        // Compared in order, so the section must keep the films in the order they came.
        assertEquals(List.of("1", "3"), films);
        assertTrue(adapter.items.get(1) instanceof VodTip);
    }

    @Test
    public void anAdCardHiddenOfflineShowsOnceOnline() throws Exception {
        // Only AnnouncementApi is fed here, and online() comes after the first bind so that bind
        // sees the card without a validated network.
        VodTopicCateActivityTest.feedApis(AnnouncementApi.class);
        // the ad places as the main screen fetches them at start
        AdInfoLogger.INSTANCE.invoke(ServiceLocator.getService(AnnouncementApi.class).marketing().execute().body().getData());
        VodHomeChannelAdView card = new VodHomeChannelAdView(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        // The same place is bound twice with only online() in between, so each bind works out the
        // card's visibility afresh.
        card.bind(new VodAdHomeChannel("netflixNew"));
        assertEquals(View.GONE, card.getVisibility());
        VodTopicCateActivityTest.online();
        card.bind(new VodAdHomeChannel("netflixNew"));
        assertEquals(View.VISIBLE, card.getVisibility());
    }
}

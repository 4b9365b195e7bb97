/*
 * Opens the main screen's discover tab and drives it with discover links handled by
 * UriRequestHandler. It then checks which pager page and sub-tab end up resumed and what their
 * lists hold. open() feeds the APIs, marks the network online and loads the start-up config into
 * AppConfig before attaching the fragment. page() finds the resumed child page, and settle() ends
 * pager scrolls at once. films() and rows() read the list adapters, with rows() polling for up to
 * 20 seconds. The helpers are package-static so other tests can reuse them.
 */
package com.solrenix.film.video.ui.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.api.RankApi;
import com.api.ReleaseApi;
import com.app.api.ApiService;
import com.app.core.AppConfig;
import com.lorvevex.util.DomainGroupStore;
import com.peldero.LoadMoreAdapter;
import com.router.RequestEvent;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodTopic;
import com.solrenix.film.video.data.VodTopic2;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;
import com.ui.listener.UriRequestHandler;
import com.video.api.VideoApi;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen's discover tab: a discover link picks its page and sub-tab, whose list comes from the backend. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTabFragmentTest {
    /**
     * Builds a fresh activity holding a DiscoverTabFragment. Everything the fragment reads at
     * creation is in place before the commit.
     */
    static DiscoverTabFragment open() throws Exception {
        VodTopicCateActivityTest.feedApis(RankApi.class, ReleaseApi.class, VideoApi.class);
        VodTopicCateActivityTest.online();
        // the start-up config the app loads at start: its release and ranking tabs
        AppConfig.initData = new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(ApiService.class).getInitData().execute().body();
        // The domain groups from that config are saved alongside it.
        DomainGroupStore.INSTANCE.saveGroups(AppConfig.initData.getGroups());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DiscoverTabFragment discover = new DiscoverTabFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, discover).commitNow();
        return discover;
    }

    static <T extends Fragment> T page(Fragment parent, Class<T> type) {
        // The resumed check selects the page on screen rather than sibling pages the pager keeps
        // alive. The method returns null when none of the given type is resumed yet.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f) && f.isResumed()) return type.cast(f);
        return null;
    }

    static List<String> films(Fragment list) {
        List<String> ids = new ArrayList<>();
        // A null page yields an empty list, so callers that are still polling simply try again.
        if (list == null) return ids;
        LoadMoreAdapter adapter = (LoadMoreAdapter) ((RecyclerView) list.requireView().findViewById(R.id.list)).getAdapter();
        // Only VodCommon rows are collected, which skips the footer and any other row types.
        for (Object item : adapter.items) if (item instanceof VodCommon) ids.add(((VodCommon) item).getId());
        return ids;
    }

    /** The tab picked smooth-scrolls the pager; Robolectric runs no scroll animation, so the move is ended at once. */
    static void settle(Fragment parent) {
        // The first idle runs the pending tab selection that started the smooth scroll.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = parent.requireView().findViewById(R.id.pager);
        // Setting the current item again without smooth scrolling snaps the pager to its target.
        // The second idle then lets the page fragment resume.
        pager.setCurrentItem(pager.getCurrentItem(), false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRankLinkShowsTheRankingOfItsTab() throws Exception {
        DiscoverTabFragment discover = open();
        // The rank page is opened and settled first, so that the disTab link below is handled with
        // the rankings already on screen.
        new UriRequestHandler().handle(new RequestEvent(discover.requireContext(), Uri.parse("discover/rank")));
        settle(discover);
        // with the rankings shown, a link's disTab picks the ranking
        new UriRequestHandler().handle(new RequestEvent(discover.requireContext(), Uri.parse("discover/rank?disTab=2")));
        List<String> ids = new ArrayList<>();
        SubRankListFragment list = null;
        // The loop polls every 50 ms for up to 20 seconds and advances the main clock by 100 ms
        // each pass. On every pass it looks up the rank page and its sub-list again, because
        // either may not exist yet.
        for (long end = System.currentTimeMillis() + 20_000; ids.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RankTabFragment rank = page(discover, RankTabFragment.class);
            if (rank == null) continue;
            settle(rank);
            list = page(rank, SubRankListFragment.class);
            // The rankingId argument must be "2", so the previously shown ranking's list is never
            // taken as the result.
            if (list != null && "2".equals(list.requireArguments().getString("rankingId"))) ids = films(list);
        }
        // Pager index 3 is the rank page.
        assertEquals(3, ((ViewPager2) discover.requireView().findViewById(R.id.pager)).getCurrentItem());
        // the ranking tab "2" (剧集榜): the channel's released films, each row with its plays and its place
        assertEquals(List.of("2"), ids);
        // The first row's hits text and rank text are checked together as a pair.
        VodCommon first = (VodCommon) ((LoadMoreAdapter) ((RecyclerView) list.requireView().findViewById(R.id.list)).getAdapter()).items.get(0);
        assertEquals(List.of("5,300 热度", "1"), List.of(first.getHitsText(), first.getRankText()));
    }

    /**
     * Polls every 50 ms for up to 20 seconds until the resumed page of the given type holds at
     * least one row of the given class. It returns every matching row from that pass, or an empty
     * list on timeout.
     */
    static List<Object> rows(Fragment parent, Class<? extends Fragment> type, Class<?> row) throws Exception {
        List<Object> rows = new ArrayList<>();
        for (long end = System.currentTimeMillis() + 20_000; rows.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = page(parent, type);
            if (page == null) continue;
            for (Object item : ((LoadMoreAdapter) ((RecyclerView) page.requireView().findViewById(R.id.list)).getAdapter()).items) if (row.isInstance(item)) rows.add(item);
        }
        return rows;
    }

    @Test
    public void topicAndNetflixLinksShowTheirTopics() throws Exception {
        DiscoverTabFragment discover = open();
        new UriRequestHandler().handle(new RequestEvent(discover.requireContext(), Uri.parse("discover/topic")));
        settle(discover);
        // The topic page's rows are VodTopic2 items, each with a header carrying a title and a
        // url.
        List<Object> topics = rows(discover, DiscoverSubTopicFragment.class, VodTopic2.class);
        assertEquals(List.of("年度佳作"), List.of(((VodTopic2) topics.get(0)).getHeader().getTitle()));
        // a topic links its list (its header's url: 专题's 查看全部, 奈飞新片's title)
        assertEquals("specialTopic/vods?specialTopicId=1", ((VodTopic2) topics.get(0)).getHeader().getUrl());
        new UriRequestHandler().handle(new RequestEvent(discover.requireContext(), Uri.parse("discover/netflix")));
        settle(discover);
        List<Object> netflix = rows(discover, DiscoverNetflixNewFragment.class, VodTopic.class);
        // Exactly one VodTopic row is expected, with a title, two more-items and a header url for
        // its specialTopicId 2 list.
        assertEquals(1, netflix.size());
        assertEquals("本周新上线", ((VodTopic) netflix.get(0)).getTitle());
        assertEquals(2, ((VodTopic) netflix.get(0)).getDataMoreList().size());
        assertEquals("specialTopic/vods?specialTopicId=2", ((VodTopic) netflix.get(0)).getHeader().getUrl());
    }
}

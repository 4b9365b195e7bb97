package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.AppLauncher;

import com.app.api.ApiService;
import com.app.core.AppConfig;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodCommon;
import com.video.api.VideoApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** channel/list?channelId=: the channel's films from the backend, filtered by the start-up config's filter tabs. */
@RunWith(RobolectricTestRunner.class)
public class VodChannelActivityTest {
    /** The film ids once the list holds the expected number of films (waits up to 20 s). */
    private static List<String> films(VodChannelActivity activity, int count) throws InterruptedException {
        List<String> ids = new ArrayList<>();
        AppLauncher.await(() -> {
            ids.clear();
            for (Object item : activity.getVideoListAdapter().items) if (item instanceof VodCommon) ids.add(((VodCommon) item).getId());
            return ids.size() == count;
        });
        return ids;
    }

    @Test
    public void listsTheChannelsFilmsByTheChosenFilters() throws Exception {
        VodTopicCateActivityTest.feedApis(VideoApi.class);
        VodTopicCateActivityTest.online();
        // the start-up config the app loads at start: the channels' filter tabs
        AppConfig.initData = new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(ApiService.class).getInitData().execute().body();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodChannelActivity.class).putExtra("channelId", "1");
        VodChannelActivity activity = Robolectric.buildActivity(VodChannelActivity.class, intent).setup().get();
        // channel 1's films, newest first (the config's default sort)
        assertEquals(List.of("3", "1"), films(activity, 2));
        assertEquals("电影", activity.getBinding().toolbar.getTitle().toString());

        // the area tab 美国 reloads the list from the first page with that area only
        RecyclerView areas = activity.getBinding().areaList;
        areas.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(List.of("3"), films(activity, 1));
        assertEquals("最新 · 美国", activity.getBinding().resultText.getText().toString());
    }
}

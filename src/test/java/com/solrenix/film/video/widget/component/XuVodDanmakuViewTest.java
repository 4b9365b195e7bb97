/*
 * Checks XuVodDanmakuView's danmaku handling: a list loaded from the stub backend, skipped items,
 * a border colour chosen from the font colour, the delay for a freshly sent danmaku, and a
 * previous episode's pending chunks being dropped. preparedView builds a view, marks danmaku as
 * requested, prepares it and idles the main looper so the preparation finishes. Each case then
 * reads getCurrentVisibleDanmakus and compares their texts.
 */
package com.solrenix.film.video.widget.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.solrenix.film.AppLauncher;
import com.api.DanmakuApi;
import com.api.VodApi;
import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.model.BaseDanmaku;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodDanmakuConfig;
import com.solrenix.film.video.data.VodDanmakuItem;
import com.solrenix.film.video.data.VodDanmakuList;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Danmaku on the player: the episode's list from the backend and a newly sent one are drawn at their time. */
@RunWith(RobolectricTestRunner.class)
public class XuVodDanmakuViewTest {
    @Test
    public void postedDanmakuComesBackInTheListAndShows() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // the device header stands for the app's HeaderInterceptor
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "danmaku-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        // A Moshi with the Kotlin adapter is registered for the services that AppLauncher builds
        // next.
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        // The post runs synchronously, so it is stored on the backend before the list for episode
        // 1 is fetched.
        ServiceLocator.INSTANCE.getService(DanmakuApi.class).postDanmaku("1", "前方高能", 0, "", 1, "片名").execute();
        VodDanmakuList list = ServiceLocator.INSTANCE.getService(VodApi.class).danmakuList("1", 1, 0).execute().body().getData();

        XuVodDanmakuView view = preparedView();
        // The fetched list goes straight onto the prepared view; its items at time 0 are visible
        // at once.
        view.addDanmakuList(list);
        List<BaseDanmaku> shown = view.getCurrentVisibleDanmakus();
        assertTrue(texts(shown).contains("前方高能"));
        // a white font gets a black border
        assertEquals(Color.BLACK, shown.get(0).borderColor);

        // a danmaku sent now shows 1.2 s later
        XuVodDanmakuView.Companion.addTextDanmaku(view, "我也来一条");
        // Straight after sending, the new danmaku is not visible yet.
        assertFalse(texts(view.getCurrentVisibleDanmakus()).contains("我也来一条"));
        // 1500 ms of main-looper time passes the 1.2 s delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(texts(view.getCurrentVisibleDanmakus()).contains("我也来一条"));
    }

    @Test
    public void itemsOfType7AndEmptyTextAreSkippedAndABlackFontGetsAWhiteBorder() {
        XuVodDanmakuView view = preparedView();
        // A black font, #000000; the item of type 7 and the one with empty text are left out.
        view.addDanmakuItems(new VodDanmakuConfig("#000000", 16f), List.of(new VodDanmakuItem("高级弹幕", 0L, 7),
                new VodDanmakuItem("", 0L, 1), new VodDanmakuItem("普通弹幕", 0L, 1)));
        List<BaseDanmaku> shown = view.getCurrentVisibleDanmakus();
        assertEquals(List.of("普通弹幕"), texts(shown));
        // The only item shown gets a white border for the black font.
        assertEquals(Color.WHITE, shown.get(0).borderColor);
    }

    @Test
    public void aNewEpisodeDropsTheChunksOfTheLastOneStillWaiting() {
        XuVodDanmakuView view = preparedView();
        VodDanmakuConfig font = new VodDanmakuConfig("#FFFFFF", 16f);
        List<VodDanmakuItem> last = new ArrayList<>();
        // 3001 items, all at 2000 ms, for the previous episode, so that part of them is still
        // waiting when the next load comes.
        for (int i = 0; i < 3001; i++) last.add(new VodDanmakuItem("上一集" + i, 2000L, 1));
        view.loadDanmakus(new VodDanmakuList(font, last), false);
        // The second load passes true, which is the case that stands for a new episode.
        view.loadDanmakus(new VodDanmakuList(font, List.of(new VodDanmakuItem("这一集", 2000L, 1))), true);
        // 2500 ms passes the 2000 ms time of both lists' items.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        List<String> shown = texts(view.getCurrentVisibleDanmakus());
        assertTrue(shown.contains("这一集"));
        // The previous episode's first item must not appear.
        assertFalse(shown.contains("上一集0"));
    }

    private static XuVodDanmakuView preparedView() {
        XuVodDanmakuView view = new XuVodDanmakuView(RuntimeEnvironment.getApplication());
        view.setPrepareRequested(true); // danmaku switched on, as the player page does
        // Runs the view's preparation; the idle that follows lets the work it posted to the main
        // thread complete.
        view.prepareDanmaku();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    private static List<String> texts(List<BaseDanmaku> items) {
        List<String> out = new ArrayList<>();
        // Each danmaku's text is a CharSequence and is turned into a String for comparison.
        for (BaseDanmaku item : items) out.add(item.text.toString());
        return out;
    }
}

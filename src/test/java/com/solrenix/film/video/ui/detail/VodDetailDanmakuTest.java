/*
 * Turns bullet comments on through the openDanmaku config override, opens the film screen and
 * checks two paths. A comment sent through the filter dialog's onSend must land in the stub
 * server's danmaku table for film 2 and in the view. Film 1's existing comments must be loaded
 * into the view. texts reads the view's private items field by reflection to see what the view
 * holds.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertTrue;

import com.app.core.AppConfig;
import com.model.BaseDanmaku;
import com.solrenix.film.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The film's bullet comments (the start-up config's openDanmaku 1): a posted one reaches the backend and shows. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailDanmakuTest {
    private final VodDetailActivityTest screen = new VodDetailActivityTest();

    @After
    public void close() {
        screen.close();
        // The override is removed after each case so later tests read openDanmaku from the config
        // rather than a forced 1.
        AppConfig.ConfigProperty.overrides.remove("openDanmaku");
    }

    @Test
    public void postedDanmakuReachesTheBackendAndShows() throws Exception {
        AppConfig.ConfigProperty.overrides.put("openDanmaku", 1);
        VodDetailActivity activity = screen.open("2");
        VodDetailActivityTest.await(() -> activity.getVodViewModel().getVodDetail() != null && activity.videoView != null);

        activity.filterDialog.getValue().onSend.invoke("这段真好看");
        VodDetailActivityTest.await(() -> StubServer.rows("danmaku").stream().anyMatch(r -> "这段真好看".equals(r.get("content")))
                && texts(activity.getDanmakuView()).contains("这段真好看"));
        // vodId goes through String.valueOf because the stored row may hold it as a number or as
        // text; both compare equal to "2".
        assertTrue(StubServer.rows("danmaku").stream().anyMatch(r -> "这段真好看".equals(r.get("content")) && "2".equals(String.valueOf(r.get("vodId")))));
        assertTrue(texts(activity.getDanmakuView()).toString(), texts(activity.getDanmakuView()).contains("这段真好看"));
    }

    @Test
    public void filmsDanmakuAreLoadedIntoTheView() throws Exception {
        AppConfig.ConfigProperty.overrides.put("openDanmaku", 1);
        VodDetailActivity activity = screen.open("1");
        VodDetailActivityTest.await(() -> texts(activity.getDanmakuView()).contains("开场好看"));
        assertTrue(texts(activity.getDanmakuView()).toString(), texts(activity.getDanmakuView()).contains("开场好看"));
    }

    /** The texts the view holds (the stand-in keeps every added item). */
    @SuppressWarnings("unchecked")
    static List<String> texts(DanmakuView view) {
        try {
        Field field = DanmakuView.class.getDeclaredField("items");
        field.setAccessible(true);
        List<String> out = new ArrayList<>();
        // Iterating a copy keeps items added by the view during the loop from breaking it;
        // String.valueOf turns a null text into "null" instead of throwing.
        for (BaseDanmaku item : new ArrayList<BaseDanmaku>((List<BaseDanmaku>) field.get(view))) out.add(String.valueOf(item.text));
        return out;
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible items field fails the test as an assertion rather than a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}

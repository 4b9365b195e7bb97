/*
 * Exercises the cast screen with a real DLNACastService built by Robolectric. Its binder is
 * registered with the shadow application, so the activity's bindService receives that same binder.
 * openWith builds the service and the screen for a URL, idles the main looper and forces a layout
 * so the list has rows to click. The tests then read the renderer from binder.search() to see the
 * URI, metadata, commands and state the click produced, while CastApplication.castKey records
 * which renderer is picked. The last test checks that the activity can be garbage-collected after
 * destroy.
 */
package com.solrenix.film.video.ui.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.cast.dlna.dmc.DLNACastService;
import com.app.core.AppContext;
import com.gardelia.CastApplication;
import com.solrenix.film.video.R;

import java.lang.ref.WeakReference;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** 投屏 (vod/cast?url=&title=): the TV found on the network is listed, and picking it casts the film and plays it there. */
@RunWith(RobolectricTestRunner.class)
public class VodCastActivityTest {
    /**
     * Binder of the service built in openWith; each call to openWith replaces it.
     */
    private DLNACastService.CastBinder binder;
    /**
     * Kept so the leak test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<VodCastActivity> screen;

    @Test
    public void pickingTheFoundTvCastsTheFilmToIt() {
        String url = "https://127.0.0.1/media/2/21/index.m3u8";
        RecyclerView list = openWith(url);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        // Clicking the only row picks the found renderer; idling runs the cast work posted to the
        // main looper before the checks.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The renderer records what was sent to it: its udn must become castKey, and uri and
        // metaData must carry the URL and title.
        DLNACastService.Renderer tv = binder.search().get(0);
        assertEquals(tv.udn, CastApplication.castKey);
        assertEquals(url, tv.uri);
        assertTrue(tv.metaData, tv.metaData.contains("<dc:title>城南旧事</dc:title>") && tv.metaData.contains("videoItem"));
        List<String> commands = tv.commands;
        // Play must be the last command, after any commands sent before it.
        assertEquals("Play", commands.get(commands.size() - 1));
        assertEquals("PLAYING", tv.state);
    }

    @Test
    public void anImageIsCastAsAPhotoAndPickingTheTvAgainStopsIt() {
        RecyclerView list = openWith("https://127.0.0.1/static/poster.jpg");
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DLNACastService.Renderer tv = binder.search().get(0);
        assertTrue(tv.metaData, tv.metaData.contains("object.item.imageItem.photo"));

        // A second click on the already picked renderer stops playback and resets castKey to the
        // empty string.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("STOPPED", tv.state);
        assertEquals("", CastApplication.castKey);
    }

    /** A screen left (or turned with the device) is let go: the cast search keeps nothing of it. */
    @Test
    public void aLeftScreenIsLetGo() throws InterruptedException {
        openWith("https://127.0.0.1/media/2/21/index.m3u8");
        // A weak reference does not keep the activity alive, so it reads null only once nothing
        // else references it.
        WeakReference<VodCastActivity> left = new WeakReference<>(screen.get());
        screen.pause().stop().destroy();
        // Dropping the controller field removes the test's own strong reference.
        screen = null;
        // Up to 20 rounds of gc with 50 ms sleeps, about one second in all, because a single gc
        // call may not collect.
        for (int i = 0; i < 20 && left.get() != null; i++) {
            System.gc();
            Thread.sleep(50);
        }
        assertNull(left.get());
    }

    private RecyclerView openWith(String url) {
        AppContext.application = RuntimeEnvironment.getApplication();
        CastApplication.castKey = ""; // no TV picked yet, as on a fresh start
        // onBind(null) returns the service's binder, which is then mapped to the service's
        // component name for bindService.
        binder = (DLNACastService.CastBinder) Robolectric.buildService(DLNACastService.class).create().get().onBind(null);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), DLNACastService.class), binder);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VodCastActivity.class)
                .putExtra("url", url).putExtra("title", "城南旧事");
        screen = Robolectric.buildActivity(VodCastActivity.class, intent).setup();
        VodCastActivity activity = screen.get();
        // Idling delivers the service connection and search results posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.list);
        // Without a measure and layout at 1080 by 1920 the RecyclerView creates no child views,
        // and getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}

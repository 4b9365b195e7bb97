/*
 * Drives CinemaPlayViewModel against the stub server for room 201. After the same service and
 * storage set-up as the list test, the test loads the room and then checks the detail name, the
 * vod id, the stream URL and the online count.
 */
package com.solrenix.film.video.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.os.Looper;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live room (cinema/detail?cinemaId=): its detail, the selected source's stream, and the viewer counted online. */
@RunWith(RobolectricTestRunner.class)
public class CinemaPlayViewModelTest {
    @Test
    public void loadsTheRoomAndCountsTheViewerOnline() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        StubServer.reset(); // no viewer of an earlier test online
        // the device header stands for the app's HeaderInterceptor
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "cinema-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        // Moshi is built with KotlinJsonAdapterFactory so that Kotlin data classes can be parsed
        // by reflection.
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        CinemaPlayViewModel model = new CinemaPlayViewModel(RuntimeEnvironment.getApplication());
        // The id is set before loadCinema so that the load asks for room 201.
        model.setCinemaId("201");
        model.loadCinema();
        // Only the online value is waited on. The detail, vod id and stream URL asserted next are
        // expected to be set by the time it arrives.
        AppLauncher.await(() -> model.getOnlineLiveData().getValue() != null);
        assertEquals("一号放映厅", model.getDetailLiveData().getValue().getName());
        assertEquals("1", model.getVodId());
        // The URL is passed as the failure message so that a mismatch prints it. Only the path
        // suffix is compared, because the host depends on the stub server's base URL.
        assertTrue(model.getUrlLiveData().getValue(), model.getUrlLiveData().getValue().endsWith("/media/cinema/201/index.m3u8"));
        // The count is exactly 1 because reset() removed viewers left online by earlier tests.
        assertEquals(1, model.getOnlineLiveData().getValue().getOnlineUserCount());
    }
}

/*
 * Runs the notice refresh against a stub backend. It registers an HTTP client and a Moshi
 * instance, builds the services, fetches the notices through AnnouncementApi and hands the result
 * to AnnouncementRefresher. It then reads back what the store holds.
 */
package com.dallavex;

import static org.junit.Assert.assertEquals;

import com.solrenix.film.AppLauncher;
import com.app.api.AnnouncementApi;
import com.c.data.Announcement;
import com.c.data.AnnouncementList;
import com.c.data.XuSimpleResult;
import com.di.ServiceRegistry;
import com.helper.AnnouncementStore;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen's notices: fetched from the backend, merged into the store; gone from the backend, gone from the store. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementRefresherTest {
    @Test
    public void fetchedNoticesAreStoredAndStaleOnesDropped() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // Each request carries a deviceId header, and responses pass through DecryptInterceptor on
        // the network side before they are read.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "test-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        // MMKV has to be initialized before any of its instances is opened, so this comes before
        // the store is written.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // a notice stored earlier that the backend no longer lists
        AnnouncementStore.INSTANCE.setNoticeList(new AnnouncementList(List.of(new Announcement(99, "", "", "", "old", "", "", 0, 0, 0, 1, 0, 0))));

        XuSimpleResult<List<Announcement>> result = ServiceLocator.INSTANCE.getService(AnnouncementApi.class).announcements().execute().body();
        // The stored notice with id 99 is absent from the fetched result. After the merge, only
        // the backend's notice with id 1 is left, with its text.
        AnnouncementRefresher.INSTANCE.invoke(result);

        List<Announcement> stored = AnnouncementStore.INSTANCE.getNoticeList().getList();
        assertEquals(1, stored.size());
        assertEquals(1, stored.get(0).getId());
        assertEquals("新版本已上线", stored.get(0).getContent());
    }
}

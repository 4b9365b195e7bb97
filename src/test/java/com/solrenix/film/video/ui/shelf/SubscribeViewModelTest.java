/*
 * Checks that SubscribeViewModel.loadSubscribes splits one device's reservations into the hd list
 * (released) and the trailer list (to come), and counts the latter. Setup registers a client with
 * the device header and a Moshi, builds the services, caches a SubscribeApi on the stub server's
 * base in ServiceLocator, and reserves films 1 and 3 with synchronous calls. Only then is the
 * model built and loaded. The ids helper reduces each list to its ids, so List.of can compare both
 * content and order.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.os.Looper;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.SubscribeItem;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;
import com.video.api.SubscribeApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 我的预约 (user/subscribe): films the user reserved come back split into released and still to come. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeViewModelTest {
    @Test
    public void listsReservationsByRelease() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // the device header stands for the app's HeaderInterceptor
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "subscribe-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        // The supplier builds a new Moshi on each call rather than sharing one instance.
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        // ServiceLocator keeps the first Retrofit made in this JVM (and other tests' APIs): this device's client
        SubscribeApi api = new ApiRetrofitProvider(base).invoke().create(SubscribeApi.class);
        ServiceLocator.INSTANCE.getServiceCache().put(SubscribeApi.class, api);
        // Both reservations are made under subscribe-device, which is the device the model's
        // requests also send.
        api.subscribeVod("1", "1").execute();
        api.subscribeVod("3", "1").execute();

        SubscribeViewModel model = new SubscribeViewModel(RuntimeEnvironment.getApplication());
        model.loadSubscribes();
        // Only the hd list is awaited; the trailer list and the count are read right after it
        // without a wait of their own.
        AppLauncher.await(() -> model.getHdList().getValue() != null);
        // List.of equality also checks size and order: exactly film 1 is released, exactly film 3
        // is still to come, and the trailer count is 1.
        assertEquals(List.of("1"), ids(model.getHdList().getValue()));
        assertEquals(List.of("3"), ids(model.getTrailerList().getValue()));
        assertEquals(1, model.getTrailerCount());
    }

    /**
     * Keeps the items' order. A null list makes the for-each throw a NullPointerException, which
     * fails the test at the calling assert.
     */
    private static List<String> ids(List<SubscribeItem> items) {
        List<String> ids = new ArrayList<>();
        for (SubscribeItem item : items) ids.add(item.getId());
        return ids;
    }
}

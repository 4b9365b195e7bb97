/*
 * Adds VodSubNetflixFragment to an activity and counts its requests for vod/channelHome. The page
 * is expected to ask once when it is shown and once more when its SmartRefreshLayout's refresh
 * listener fires. Before the fragment is added, the test registers the api OkHttpClient and Moshi
 * in ServiceRegistry and puts a Retrofit VodApi built on StubServer's URL into the ServiceLocator
 * cache.
 */
package com.home.ads;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.api.VodApi;
import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selvaza.GsonProvider;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.home.VodSubNetflixFragment;
import com.squareup.moshi.Moshi;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home feed's Netflix tab (vod/channelHome?channel=netflix): a pull on it asks the backend for the page again. */
@RunWith(RobolectricTestRunner.class)
public class RefreshListenerTest {
    @Test
    public void aPullOnTheNetflixTabLoadsItAgain() throws Exception {
        // When StubServer.start returns an empty string, base stays empty instead of taking the
        // server URL.
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        AtomicInteger asked = new AtomicInteger();
        // the device header stands for the app's HeaderInterceptor; the count is the page's requests
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The match is on the path suffix, so the request is counted whatever its
                    // query, such as channel=netflix.
                    if (chain.request().url().encodedPath().endsWith("vod/channelHome")) asked.incrementAndGet();
                    return chain.proceed(chain.request().newBuilder().header("deviceId", "netflix-device").build());
                })
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> GsonProvider.INSTANCE.invoke());
        // The VodApi is put straight into the cache, so the fragment gets this instance, built on
        // base.
        ServiceLocator.INSTANCE.getServiceCache().put(VodApi.class, new ApiRetrofitProvider(base).invoke().create(VodApi.class));
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        AppLauncher.online();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        VodSubNetflixFragment page = new VodSubNetflixFragment();
        // commitNow adds the fragment synchronously, so its view exists for requireView below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // await returns once the count reaches 1; the assert then reports the count if the wait
        // ran out first.
        AppLauncher.await(() -> asked.get() == 1);
        assertEquals(1, asked.get());

        // the pull as the layout ends it: its refresh listener is told
        SmartRefreshLayout layout = page.requireView().findViewById(R.id.refresh);
        // The listener is read from SmartRefreshLayout's private field and called directly, which
        // stands for the end of a pull without a simulated drag.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
        AppLauncher.await(() -> asked.get() == 2);
        // The second request shows the pull asked for the page again rather than reusing the first
        // answer.
        assertEquals(2, asked.get());
    }
}

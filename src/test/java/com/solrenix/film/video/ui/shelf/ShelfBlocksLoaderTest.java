/*
 * Checks that ShelfViewModel.loadPage publishes to pageBlocks only when the answer carries blocks.
 * Setup registers an OkHttp client with a device header and DecryptInterceptor, plus a Moshi from
 * GsonProvider, in ServiceRegistry before AppLauncher.services builds the app's services on the
 * stub server's base. The static CdnRetryInterceptor.cacheFailCount serves as the signal: the test
 * sets it above zero, and its return to 0 shows an answer came back. That lets the second load be
 * awaited even though pageBlocks is expected not to change.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.os.Looper;

import com.app.core.AppContext;
import com.di.ServiceRegistry;
import com.jalrodor.CdnRetryInterceptor;
import com.jalrodor.DecryptInterceptor;
import com.selvaza.GsonProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodPageBlocks;
import com.squareup.moshi.Moshi;
import com.tencent.mmkv.MMKV;
import com.video.download.ShelfViewModel;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The recommended blocks under the shelf lists: a page with blocks is shown; an empty answer keeps what is shown. */
@RunWith(RobolectricTestRunner.class)
public class ShelfBlocksLoaderTest {
    @Test
    public void blocksAreReplacedOnlyByANonEmptyPage() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // Registered before AppLauncher.services(base) is called, so the registry already holds
        // this client and Moshi when the services are set up.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "blocks-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> GsonProvider.INSTANCE.invoke());
        AppLauncher.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());

        ShelfViewModel model = new ShelfViewModel(RuntimeEnvironment.getApplication());
        // Seeded at 2 so the reset asserted below is observable; a count already at 0 would prove
        // nothing.
        CdnRetryInterceptor.cacheFailCount = 2;
        model.loadPage("1");
        AppLauncher.await(() -> model.pageBlocks.getValue() != null);
        VodPageBlocks shown = model.pageBlocks.getValue();
        assertNotNull(shown);
        // an answer sets the failure count back
        assertEquals(0, CdnRetryInterceptor.cacheFailCount);

        // a page without blocks leaves the shown ones (the count set back tells the answer came)
        CdnRetryInterceptor.cacheFailCount = 3;
        // Awaiting pageBlocks would not work here, since it is expected to keep its value, so the
        // wait is on the failure count going back to 0.
        model.loadPage("10006");
        AppLauncher.await(() -> CdnRetryInterceptor.cacheFailCount == 0);
        assertEquals(0, CdnRetryInterceptor.cacheFailCount);
        // Compared with equals against the value held after page 1, so an empty page must leave
        // that value in place.
        assertEquals(shown, model.pageBlocks.getValue());
    }
}

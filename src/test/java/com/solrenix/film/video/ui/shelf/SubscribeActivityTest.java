/*
 * Checks that SubscribeActivity titles its two tabs with how many reserved films fall on each side
 * of release. Setup registers a client and Moshi, builds the services, then puts a SubscribeApi
 * made on the stub server's base into ServiceLocator's cache so the screen's calls reach this
 * server with this device's header. Two films are reserved through that API, each call run
 * synchronously, before the activity is built, so its first load already sees both.
 * SubscribeViewModelTest shows film 1 among the released and film 3 among those still to come.
 */
package com.solrenix.film.video.ui.shelf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.os.Looper;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;
import com.video.api.SubscribeApi;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 我的预约 (user/subscribe): the two tabs are titled with how many reserved films are out and still to come. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {
    @Test
    public void tabsCountTheReservations() throws Exception {
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "subscribe-screen-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        AppLauncher.services(base);
        SubscribeApi api = new ApiRetrofitProvider(base).invoke().create(SubscribeApi.class);
        // Put in the cache before the activity is built, so its first lookup of SubscribeApi finds
        // this instance.
        ServiceLocator.INSTANCE.getServiceCache().put(SubscribeApi.class, api);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // A current user is set before the screen starts; this JSON carries only an id field.
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"\"}"));
        // execute() blocks until the server answers, so both reservations exist before the
        // activity asks for them.
        api.subscribeVod("1", "1").execute();
        api.subscribeVod("3", "1").execute();

        // not made visible: the rows' data-binding layouts (video module mapper) are not in the build yet
        SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class).create().start().resume().get();
        // The hd list turning non-null is the sign that the load finished and the tabs have their
        // titles.
        AppLauncher.await(() -> activity.getViewModel().getHdList().getValue() != null);
        // Films 1 and 3 reserved gives one per tab: 已上线(1) for the released film and 待上线(1) for
        // the one to come.
        assertEquals("已上线(1)", activity.getTabs().getTabAt(0).getText().toString());
        assertEquals("待上线(1)", activity.getTabs().getTabAt(1).getText().toString());
    }
}

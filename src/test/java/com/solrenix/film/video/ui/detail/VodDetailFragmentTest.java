/*
 * Hosts VodDetailFragment in a bare FragmentActivity with its VodDetailViewModel2, bypassing the
 * router, and checks the page against the stub server. Film 2 shows its source and episode lists,
 * and a favour toggle that the backend keeps. Film 3 shows a reservation button. Film 1's ad opens
 * WebActivity. open registers the API client and Moshi, the services and a signed-in member, then
 * seeds the activity-scoped view model from an intent, adds the page and starts loading. The other
 * page tests in this package reuse open.
 */
package com.solrenix.film.video.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.app.api.AnnouncementApi;
import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.dallavex.AdInfoLogger;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.main.ui.WebActivity;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The film page (VodDetailFragment of vod/detail?vodId=): the film's sources and episodes from the backend; 收藏 favours it and 预约 reserves a film not yet out there; its ad opens the ad's page. */
@RunWith(RobolectricTestRunner.class)
public class VodDetailFragmentTest {
    @Test
    public void showsTheFilmsEpisodesAndFavoursIt() throws Exception {
        VodDetailFragment page = open("2");
        VodDetailViewModel2 model = new ViewModelProvider(page.requireActivity()).get(VodDetailViewModel2.class);
        RecyclerView episodes = page.requireView().findViewById(R.id.list_episode);
        await(() -> episodes.getAdapter().getItemCount() == 3);
        // Film 2 offers a single source for its three episodes.
        assertEquals(1, ((RecyclerView) page.requireView().findViewById(R.id.list_source)).getAdapter().getItemCount());
        // The favour flag is read only after the loaded state arrives, so the click toggles the
        // backend's value rather than the initial empty state's.
        await(() -> model.getVodState().getValue().getLastPlay() != null && model.getStateLoaded());
        boolean favoured = model.getVodState().getValue().isFavor();

        page.requireView().findViewById(R.id.txt_favor).performClick();
        await(() -> page.requireView().findViewById(R.id.txt_favor).isSelected() != favoured);
        // the backend keeps it: the film's state loaded again says so
        model.loadDetail();
        await(() -> model.getVodState().getValue().isFavor() != favoured);
        assertEquals(!favoured, model.getVodState().getValue().isFavor());
    }

    @Test
    public void reservesAFilmNotYetOut() throws Exception {
        VodDetailFragment page = open("3");
        View reserve = page.requireView().findViewById(R.id.btn_subscribe);
        // The reserve layout turns visible once film 3's detail is in; only then does the button's
        // selection reflect the backend.
        await(() -> page.requireView().findViewById(R.id.lyt_subscribe).getVisibility() == View.VISIBLE);
        boolean reserved = reserve.isSelected();

        reserve.performClick();
        await(() -> reserve.isSelected() != reserved);
        assertEquals(!reserved, reserve.isSelected());
        // The label follows the new state: starting unreserved, the click leads to 已预约; starting
        // reserved, it goes back to 预约.
        assertEquals(reserved ? "预约" : "已预约", ((TextView) reserve).getText().toString());
    }

    @Test
    public void theFilmsAdOpensItsPageInTheApp() throws Exception {
        // The first open registers the client and services that the ad fetch below goes through.
        open("1");
        // the ad places as the main screen fetches them at start (over the page's client), then the film opened again
        AdInfoLogger.INSTANCE.invoke(new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(AnnouncementApi.class)
                .marketing().execute().body().getData());
        View ad = open("1").requireView().findViewById(R.id.ad_detail);
        assertEquals(View.VISIBLE, ad.getVisibility());

        ad.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the link's encoded address reaches the in-app web screen whole
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // The expected address is the stub server's base URL followed by static/ad.html.
        assertEquals(StubServer.baseUrl() + "static/ad.html", started.getStringExtra("url"));
    }

    static VodDetailFragment open(String vodId) throws Exception {
        // When StubServer.start returns an empty string, the base passed to the services is empty
        // as well.
        String base = StubServer.start().isEmpty() ? "" : StubServer.httpUrl();
        // the headers stand for the app's HeaderInterceptor: the seed member's token
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("deviceId", "detail-page-device").header("X-Token", "demo-token").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        VodDetailActivityTest.services(base);
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // A fixed signed-in member parsed with the same Moshi, rather than one fetched from the
        // backend as VodDetailActivityTest does.
        UserManager.setCurrentUser(moshi.adapter(Me.class).fromJson("{\"id\":\"1\",\"isSignedIn\":true,\"bindLogin\":1}"));

        // A plain FragmentActivity, already resumed, is enough to host the page.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        VodDetailViewModel2 model = new ViewModelProvider(activity).get(VodDetailViewModel2.class);
        // The view model is seeded from an intent before the page is added, so the film id is
        // already set when the page attaches.
        model.initFromIntent(new Intent().putExtra("vodId", vodId));
        VodDetailFragment page = new VodDetailFragment();
        // commitNow attaches the page synchronously, so requireView works as soon as open returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Loading starts only after the page is attached, so the page is in place when the answers
        // arrive.
        model.loadDetail();
        return page;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}

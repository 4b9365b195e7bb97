/*
 * Checks the subscribe tip on the home page against StubServer. The first test re-registers the
 * OkHttpClient with its own deviceId and reserves film 1 through SubscribeApi directly. It then
 * adds a HomeFragment, waits for the tip in its CategoryFragment's view, checks the title, checks
 * that play starts VodDetailActivity through DeepLinkRouter with the film's id, and checks that
 * close takes the tip out of the view tree. The second test uses another deviceId with nothing
 * reserved, waits until message/list/subscribe has answered and expects the tip hidden.
 */
package com.solrenix.film.video.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.api.VodApi;
import com.app.core.AppConfig;
import com.app.core.AppContext;
import com.c.data.InitData;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.router.DeepLinkRouter;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;
import com.velvarix.ServiceLocator;
import com.video.api.SubscribeApi;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's home page shows the subscribe tip for a reserved film that is out; play opens the film, close removes the tip. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTipTest {
    @Test
    public void theHomePageShowsTheReservedFilmsTip() throws Exception {
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        // Both fields are static, so each test sets them itself rather than relying on what an
        // earlier test left.
        AppConfig.initData = new InitData();
        AppContext.crashReportEnabled = true;
        // this device's guest reserves film 1 (out), so message/list/subscribe answers with it
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "home-tip-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        // Built after the registration above and put in the service cache, so the reservation and
        // the page's own SubscribeApi calls go through one instance.
        SubscribeApi api = new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(SubscribeApi.class);
        ServiceLocator.INSTANCE.getServiceCache().put(SubscribeApi.class, api);
        // execute() is synchronous, so the reservation is on the server before the fragment asks
        // for it.
        api.subscribeVod("1", "1").execute();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // tipOf() is null until a CategoryFragment has a view, so both a null tip and a hidden one
        // count as not yet shown.
        AppLauncher.await(() -> tipOf(home) != null && tipOf(home).getVisibility() == View.VISIBLE);
        View tip = tipOf(home);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // the binding puts the film's title in its subtitle view
        TextView title = ((VodSubscribeTipView) tip).getBinding().subtitle;
        assertEquals("山海之间", title.getText().toString());

        // play opens the film through the router (WalletClickListener's tip kind)
        if (DeepLinkRouter.registry.find("vod/detail") == null) {
            DeepLinkRouter.registry.register(VodDetailActivity.class, new String[]{"vod/detail"}, Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        tip.findViewById(R.id.btn_play).performClick();
        // Robolectric records the intent the click passed to startActivity instead of launching
        // it, and getNextStartedActivity hands it back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VodDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("vodId"));

        tip.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Null rather than hidden: after close and an idle, findViewById no longer finds
        // lyt_subscribe, so the view is gone from the tree.
        assertNull(tipOf(home));
    }

    @Test
    public void aVisitorWithNothingReservedSeesNoTip() throws Exception {
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        AppConfig.initData = new InitData();
        AppContext.crashReportEnabled = true;
        // a new device's guest: message/list/subscribe answers with no film (data null)
        AtomicBoolean answered = new AtomicBoolean();
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request().newBuilder().header("deviceId", "home-visitor-device").build());
                    // Set only after proceed() has returned, so the flag means the response is
                    // back, not just that the request went out.
                    if (chain.request().url().encodedPath().endsWith("message/list/subscribe")) answered.set(true);
                    return response;
                })
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        ServiceLocator.INSTANCE.getServiceCache().put(SubscribeApi.class,
                new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(SubscribeApi.class));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        AppLauncher.await(answered::get);
        // The answer reaching the client does not mean the page has applied it, so 20 idles 25 ms
        // apart give the main thread about half a second to run what was posted.
        for (int i = 0; i < 20; i++) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle(); }
        // GONE rather than null: with nothing reserved the tip view stays in the tree, hidden,
        // unlike after close in the first test.
        assertEquals(View.GONE, tipOf(home).getVisibility());
    }

    /** The home page's tip view, null while the page or the tip isn't there. */
    private static View tipOf(HomeFragment home) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Returns the tip from the first CategoryFragment that has a view; a CategoryFragment
            // without one is skipped.
            if (f instanceof CategoryFragment && f.getView() != null) return f.getView().findViewById(R.id.lyt_subscribe);
        }
        return null;
    }
}

package com.solrenix.film.video.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.discover.VodTopicCateActivityTest;
import com.velvarix.ServiceLocator;
import com.video.api.SubscribeApi;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home tab's home page shows the subscribe tip for a reserved film that is out; its close removes it. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTipTest {
    @Test
    public void theHomePageShowsTheReservedFilmsTip() throws Exception {
        VodTopicCateActivityTest.feedApis(VodApi.class);
        VodTopicCateActivityTest.online();
        AppConfig.initData = new InitData();
        AppContext.crashReportEnabled = true;
        // this device's guest reserves film 1 (out), so message/list/subscribe answers with it
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("deviceId", "home-tip-device").build()))
                .addNetworkInterceptor(new DecryptInterceptor()).build());
        SubscribeApi api = new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(SubscribeApi.class);
        ServiceLocator.INSTANCE.getServiceCache().put(SubscribeApi.class, api);
        api.subscribeVod("1", "1").execute();

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        CategoryFragment page = null;
        View tip = null;
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                && (tip == null || tip.getVisibility() != View.VISIBLE); ) {
            for (Fragment f : home.getChildFragmentManager().getFragments()) if (f instanceof CategoryFragment) page = (CategoryFragment) f;
            if (page != null && page.getView() != null) tip = page.getView().findViewById(R.id.lyt_subscribe);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, tip.getVisibility());
        // the binding puts the film's title in its subtitle view
        TextView title = ((VodSubscribeTipView) tip).getBinding().subtitle;
        assertEquals("山海之间", title.getText().toString());

        tip.findViewById(R.id.img_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getView().findViewById(R.id.lyt_subscribe));
    }
}

package com.solrenix.film.video.widget.component;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.api.AnnouncementApi;
import com.app.api.ApiService;
import com.app.core.AppConfig;
import com.lorvevex.util.DomainGroupStore;
import com.dallavex.AdInfoLogger;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.R;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.solrenix.film.video.ui.detail.VodDetailActivityTest;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/** The film's pause ad: its place handed out by the backend at start, shown when the film is paused; a click opens its route and reports the click. */
@RunWith(RobolectricTestRunner.class)
public class XuAdPauseViewTest {
    @Test
    public void pausingTheFilmShowsThePauseAdWhoseClickOpensItsRoute() throws Exception {
        VodDetailActivityTest screen = new VodDetailActivityTest();
        screen.open("2");
        screen.close();
        // the image lines and the ad places as the app fetches them at start (over the film screen's client), then the film opened again
        AppConfig.initData = new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(ApiService.class).getInitData().execute().body();
        DomainGroupStore.INSTANCE.saveGroups(AppConfig.initData.getGroups());
        AdInfoLogger.INSTANCE.invoke(new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(AnnouncementApi.class)
                .marketing().execute().body().getData());
        screen = new VodDetailActivityTest();
        try {
            VodDetailActivity activity = screen.open("2");
            AppLauncher.await(() -> activity.getVodViewModel().getDetailFlow().getValue() != null);
            XuAdPauseView ad = activity.getAdPauseView();
            // the pause as the player hands it to its controller's parts (the stand-in decoder leaves the player itself in error)
            ((BaseVideoController) ad.getParent()).setPlayState(VideoView.STATE_PAUSED);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, ad.getVisibility());

            ad.findViewById(R.id.pause_img).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("1", started.getStringExtra("vodId"));
            AppLauncher.await(() -> StubServer.rows("statsClicks").stream().map(Map::toString).anyMatch(r -> r.contains("statsClickId=3")));
        } finally {
            screen.close();
        }
    }
}

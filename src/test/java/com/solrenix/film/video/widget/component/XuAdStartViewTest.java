/*
 * Builds an XuAdStartView inside a bare AppCompatActivity and hands it one ad item whose image
 * cannot be loaded. Before that, the case registers an OkHttpClient with DecryptInterceptor and a
 * Moshi instance in ServiceRegistry, and puts an ApiService built on the stub server into
 * ServiceLocator's cache, so the click report can reach the backend. A tap must start the ad's
 * route, and the failed image must end the countdown and hide the view.
 */
package com.solrenix.film.video.widget.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.app.api.ApiService;
import com.c.marketing.base.ItemInfo;
import com.di.ServiceRegistry;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.app.init.ApiRetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.video.data.VodAd;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.velvarix.ServiceLocator;

import java.util.List;

import kotlin.Unit;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The film's start ad: a tap opens the ad's route; an ad whose image can't be had ends at once (the film starts) and hides. */
@RunWith(RobolectricTestRunner.class)
public class XuAdStartViewTest {
    @Test
    public void aTapOpensTheAdsRouteAndAFailedImageEndsTheAd() throws Exception {
        // the route's click report (the ad's id) goes to the backend
        StubServer.start();
        // The "api" client carries DecryptInterceptor as a network interceptor, so bodies are
        // handled by it on the way back.
        ServiceRegistry.register(OkHttpClient.class, "api", () -> new OkHttpClient.Builder().addNetworkInterceptor(new DecryptInterceptor()).build());
        Moshi moshi = new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> moshi);
        // The ApiService is put straight into ServiceLocator's cache, so a lookup returns this
        // stub-bound instance.
        ServiceLocator.INSTANCE.getServiceCache().put(ApiService.class, new ApiRetrofitProvider(StubServer.httpUrl()).invoke().create(ApiService.class));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        XuAdStartView view = new XuAdStartView(activity);
        activity.setContentView(view);
        // A one-element array lets the Kotlin callback record that the countdown ended.
        boolean[] ended = {false};
        view.setOnCountDownListener(() -> {
            ended[0] = true;
            // The listener is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        // its image at a local port nothing listens on
        ItemInfo ad = new ItemInfo("5", "vodStart", "广告", "http://127.0.0.1:9/ad.png", "img", "vod/detail?vodId=1");
        view.showAd(new VodAd("vodStart", 6, List.of(ad)));

        // The ad's route is vod/detail?vodId=1, so the recorded intent must carry vodId "1".
        view.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1", started.getStringExtra("vodId"));

        // The image load fails asynchronously; the case polls until the end callback has run, and
        // then the view must be gone.
        AppLauncher.await(() -> ended[0]);
        assertTrue(ended[0]);
        assertEquals(View.GONE, view.getVisibility());
    }
}

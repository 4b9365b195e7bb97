package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.c.marketing.base.ItemInfo;
import com.dallavex.AdInfoLogger;
import com.ixretra.AdPlaceManager;
import com.lorvevex.util.DomainManager;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.main.R;
import com.solrenix.film.stubserver.StubServer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The splash ad: the place "splash" stored by the previous start's ad fetch, shown over the splash with its countdown;
 * the page its click opens stays in front, the main screen follows when the person comes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // StartTest's sandbox
public class SplashAdTest {
    private static String host;

    @BeforeClass
    public static void backend() {
        StubServer.start();
        host = StubServer.httpUrl().replaceAll("/$", "");
        System.setProperty("film.logicHost", host);
        System.setProperty("film.cacheHost", host);
    }

    /** The next start in this sandbox finds no stored ad. */
    @After
    public void noPlaces() {
        AdInfoLogger.INSTANCE.invoke(new AppMarketingInfo(List.of()));
    }

    @Test
    public void storedSplashAdCountsDownAndItsClickOpensItsRouteWhichStaysInFrontUntilThePersonComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.online();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        DomainManager.DomainSettings.INSTANCE.setLastCache(host);
        DomainManager.DomainSettings.INSTANCE.setLastLogic(host);
        // the ad place a previous start fetched and stored (MMKV appMarketing), its image on the stand-in's plain http
        // (its TLS side fails under Robolectric); this process holds no places yet
        AdInfoLogger.INSTANCE.invoke(new AppMarketingInfo(List.of(new AdPlaceInfo("splash", 0, List.of(
                new ItemInfo("4", "splash", "启动广告", StubServer.httpUrl() + "static/ad/4.png", "img", "about"))))));
        AdPlaceManager.places.clear();

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup();
        SplashActivity splash = controller.get();
        ActivityController<AboutActivity> about = null;
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        TextView status = splash.findViewById(R.id.txt_splash_status);
        Set<String> counted = new LinkedHashSet<>();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (status.getText().toString().endsWith("秒 点击跳过") && counted.add(status.getText().toString()) && counted.size() == 1) {
                // the ad is shown: its click opens its route (and reports the click), the splash stays
                assertEquals(View.VISIBLE, splash.logoView.getValue().getVisibility());
                splash.logoView.getValue().performClick();
                Intent ad = shadowOf(app).getNextStartedActivity();
                assertEquals(AboutActivity.class.getName(), ad.getComponent().getClassName());
                AppLauncher.await(SplashAdTest::clickReported);
                assertTrue(clickReported());
                // the ad's page in front
                about = Robolectric.buildActivity(AboutActivity.class, ad).setup();
                controller.pause().stop();
            }
            if (splash.initDone && about != null && !about.get().isFinishing()) {
                // the countdown is over while the ad's page is in front: it stays there; then the person comes back
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                assertNull(shadowOf(app).getNextStartedActivity());
                about.get().finish();
                controller.restart().resume();
            }
            next = shadowOf(app).getNextStartedActivity();
            if (next != null) break;
            Thread.sleep(20);
        }
        assertEquals(List.of("5秒 点击跳过", "4秒 点击跳过", "3秒 点击跳过", "2秒 点击跳过", "1秒 点击跳过"), new ArrayList<>(counted));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    private static boolean clickReported() {
        return StubServer.rows("statsClicks").stream().map(Map::toString).anyMatch(r -> r.contains("statsClickId=4"));
    }
}

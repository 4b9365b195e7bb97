package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.app.core.AppConfig;
import com.lorvevex.util.DomainManager;
import com.router.DeepLinkRouter;
import com.solrenix.film.app.FilmApplication;
import com.solrenix.film.main.R;
import com.solrenix.film.stubserver.StubServer;
import com.solrenix.film.user.ui.RedeemCodeActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import com.solrenix.film.AppLauncher;

/**
 * The start: the manifest's Application, the LAUNCHER splash, the terms agreed, the saved line
 * checked, the start-up config loaded from the backend stand-in, the main screen opened; the config's help address and redeem tip.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // a sandbox of its own: the app's wiring, no other test's clients or counters
public class StartTest {
    private static String host;

    /** Before the Application is made: its default line setting names the backend stand-in. */
    @BeforeClass
    public static void backend() {
        StubServer.start();
        host = StubServer.httpUrl().replaceAll("/$", "");
        System.setProperty("film.logicHost", host);
        System.setProperty("film.cacheHost", host);
    }

    @Test
    public void agreedSplashLoadsTheStartUpConfigAndOpensTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof FilmApplication);
        AppLauncher.online();
        // shared storage (Robolectric has no external dir)
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        // the line a previous start chose
        DomainManager.DomainSettings.INSTANCE.setLastCache(host);
        DomainManager.DomainSettings.INSTANCE.setLastLogic(host);
        // RouteLoader_main is not in the build yet: its "main" entry, as it registers it
        if (DeepLinkRouter.registry.find("main") == null) {
            DeepLinkRouter.registry.register(MainActivity.class, new String[]{"main"}, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher.setClassName(app, found.get(0).activityInfo.name)).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertNotNull("the splash opened nothing", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // the stub server's config: the game menu open, three film tabs
        assertEquals(1, AppConfig.initData.getOpenGameMenu());
        assertEquals(3, AppConfig.initData.getVodTabs().size());
        assertTrue(splash.isFinishing());
        // the config's values are AppConfig's: settings' help opens the help address it names
        Robolectric.buildActivity(SettingActivity.class).setup().get().findViewById(R.id.lyt_help).performClick();
        Intent help = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), help.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "static/kefu.html", help.getStringExtra("url"));
        // the redeem screen's tip is the config's dnsUrl (its only reader): a tip, not an address
        TextView tip = Robolectric.buildActivity(RedeemCodeActivity.class).setup().get().findViewById(R.id.txt_tip);
        assertEquals("兑换码可在官方活动中领取，每个兑换码只能使用一次", tip.getText().toString());
    }
}

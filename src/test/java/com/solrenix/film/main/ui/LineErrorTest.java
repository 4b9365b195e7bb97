package com.solrenix.film.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrodor.DohManager;
import com.lorvevex.util.DomainManager;
import com.selbenor.LineSelectDialog;
import com.solrenix.film.AppLauncher;
import com.solrenix.film.main.R;
import com.solrenix.film.stubserver.StubServer;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.xbill.DNS.Lookup;
import org.xbill.DNS.ResolverConfig;

/**
 * The start when no line answers: the saved and the default line name a local port nothing listens on, and so does
 * the network's DNS (the line fetch's NS lookup); the DoH answerer is the stand-in's.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // StartTest's sandbox
public class LineErrorTest {
    private static String host, logic, cache;
    private String lastCache, lastLogic;

    @BeforeClass
    public static void deadLine() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            host = "http://127.0.0.1:" + socket.getLocalPort();
        }
        logic = System.setProperty("film.logicHost", host);
        cache = System.setProperty("film.cacheHost", host);
        StubServer.start();
        System.setProperty("film.dohUrl", StubServer.httpUrl() + "dns-query");
        dns(host.replace("http://", ""));
    }

    private static void dns(String server) {
        System.setProperty("dns.server", server);
        ResolverConfig.refresh();
        Lookup.refreshDefault(); // no answer of an earlier lookup
    }

    /** The next test class in this JVM gets the line settings as they were. */
    @AfterClass
    public static void restore() {
        if (logic == null) System.clearProperty("film.logicHost"); else System.setProperty("film.logicHost", logic);
        if (cache == null) System.clearProperty("film.cacheHost"); else System.setProperty("film.cacheHost", cache);
        System.clearProperty("film.dohUrl");
        dns("127.0.0.1:" + StubServer.dnsPort());
    }

    @After
    public void restoreSavedLine() {
        DomainManager.DomainSettings.INSTANCE.setLastCache(lastCache);
        DomainManager.DomainSettings.INSTANCE.setLastLogic(lastLogic);
        DohManager.selectDoh("");
    }

    /** The splash started on the dead lines, the terms agreed: it shows the line error once the line fetch failed. */
    private SplashActivity failedStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.online();
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard"); // where the user config is looked for
        lastCache = DomainManager.DomainSettings.INSTANCE.getLastCache();
        lastLogic = DomainManager.DomainSettings.INSTANCE.getLastLogic();
        DomainManager.DomainSettings.INSTANCE.setLastCache(host);
        DomainManager.DomainSettings.INSTANCE.setLastLogic(host);
        DohManager.selectDoh(""); // the system's resolver
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(app, SplashActivity.class)).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

        TextView status = splash.findViewById(R.id.txt_splash_status);
        long end = System.currentTimeMillis() + 20_000;
        while (!"线路异常，点击重试".contentEquals(status.getText()) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return splash;
    }

    @Test
    public void failedLineCheckShowsTheLineErrorAndStaysOnTheSplash() throws Exception {
        SplashActivity splash = failedStart();
        TextView status = splash.findViewById(R.id.txt_splash_status);
        // the saved line failed its ping and no line list could be had: the error, the line button and the DoH choice
        assertEquals("线路异常，点击重试", status.getText().toString());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.btn_splash_line).getVisibility());
        assertTrue(ShadowDialog.getLatestDialog() instanceof LineSelectDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theLineButtonsDohChoiceFetchesTheLinesOverDohAndTheStartGoesOn() throws Exception {
        SplashActivity splash = failedStart();
        ShadowDialog.getLatestDialog().dismiss();
        splash.findViewById(R.id.btn_splash_line).performClick();
        RecyclerView list = AppLauncher.layOut(ShadowDialog.getLatestDialog().findViewById(R.id.list));
        // 腾讯: the lines over its DoH answer, the first one checked and used
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(20);
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://" + StubServer.host(), DomainManager.DomainSettings.INSTANCE.getLastLogic());
    }
}

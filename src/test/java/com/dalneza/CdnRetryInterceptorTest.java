/*
 * Checks that CdnRetryInterceptor, given a game request whose remembered line fails, resends the
 * request on another line from the game set and keeps the line that answered. One NETWORK
 * interceptor answers for both the DomainManager heartbeat client and the client under test, so
 * only live.test succeeds and dead.test throws.
 */
package com.dalneza;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.jalrodor.Calls;
import com.lorvevex.util.DomainManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CdnRetryInterceptorTest {
    @Before
    public void openStores() {
        // DomainSettings reads and writes the line settings through MMKV, so the stores are opened
        // before each test touches them.
        Calls.openStores();
    }

    /** Answers like a server on live.test; any other host is unreachable. */
    static final Interceptor NETWORK = chain -> {
        // Any host but live.test throws IOException, which is how the remembered dead.test line is
        // made to fail.
        if (!chain.request().url().host().equals("live.test")) throw new IOException("unreachable");
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("ok")
                .body(ResponseBody.create(new byte[0], null)).build();
    };

    @Test
    public void aFailedGameLineFallsBackToALiveOneAndKeepsIt() throws Exception {
        DomainManager.okHttpClient = new OkHttpClient.Builder().addInterceptor(NETWORK).build(); // heartbeats
        DomainManager.DomainSettings settings = DomainManager.DomainSettings.INSTANCE;
        settings.setSbGame(new LinkedHashSet<>(List.of("http://dead.test", "http://live.test")));
        settings.setLastGame("http://dead.test");
        // CdnRetryInterceptor is added ahead of NETWORK, so the IOException for dead.test reaches
        // it and it can try the next line.
        OkHttpClient game = new OkHttpClient.Builder().addInterceptor(new CdnRetryInterceptor()).addInterceptor(NETWORK).build();

        // The base.invalid host is never contacted: the expected URL keeps the path /game/tip and
        // swaps in the host of the line that answered.
        Response r = game.newCall(new Request.Builder().url("http://base.invalid/game/tip").build()).execute();

        assertEquals("http://live.test/game/tip", r.request().url().toString());
        // The answering line replaces dead.test as the remembered game line.
        assertEquals("http://live.test", settings.getLastGame());
    }
}

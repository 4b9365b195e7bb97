/*
 * Runs two line checks against StubServer. DohLineQuery fetches a TXT answer and decodes it into
 * line entries. DomainManager.resolveHosts picks the reachable host from a list.
 */
package com.lorvevex.util;

import static org.junit.Assert.assertEquals;

import com.c.data.DomainTxtItem;
import com.c.data.ResponseLine;
import com.solrenix.film.stubserver.StubServer;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start's line checks against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LineChecksTest {
    @Before
    public void setUp() {
        StubServer.start();
        // The checks run with this plain client set in DomainManager's static field, replaced
        // before each test.
        DomainManager.okHttpClient = new OkHttpClient();
    }

    @Test
    public void dohLineQueryDecodesTheServedLines() {
        ResponseLine lines = new DohLineQuery(new DomainTxtItem("doh", StubServer.httpUrl() + "dns-query?name=lines&type=TXT")).query();

        assertEquals(2, lines.getData().size());
        assertEquals("1", lines.getData().get(0).getId());
        // The first decoded line's logic host is the host StubServer serves on.
        assertEquals(StubServer.host(), lines.getData().get(0).getLogic());
    }

    @Test
    public void heartbeatRacePicksTheLiveHostAndNoneWhenAllAreDown() throws Exception {
        String live = StubServer.httpUrl();
        Object picked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DomainManager.INSTANCE.resolveHosts(List.of("http://127.0.0.1:9", live), cont));
        Object none = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DomainManager.INSTANCE.resolveHosts(List.of("http://127.0.0.1:9"), cont));

        assertEquals(live, picked);
        assertEquals(null, none);
    }
}

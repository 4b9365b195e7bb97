/*
 * With no network under Robolectric, CacheInterceptor("api") is expected to answer an X-CDN
 * request from a file in the app cache dir without calling the chain. A non-CDN request with no
 * such file is expected to throw OfflineException and to set logicFailCount to -1.
 */
package com.jalrodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.app.core.AppContext;

import java.io.File;
import java.nio.file.Files;

import okhttp3.Request;
import okhttp3.Response;
import okio.ByteString;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Robolectric reports no usable network, so these calls run offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheInterceptorTest {
    @Before
    public void setUp() {
        // AppContext.application must be set before getCacheDir is called on it below.
        AppContext.application = RuntimeEnvironment.getApplication();
        Calls.openStores();
    }

    @Test
    public void offlineCdnCallsAreAnsweredFromTheCachedFile() throws Exception {
        String url = "http://cache.test/config/units.capi";
        // The file is looked up by the MD5 hex of the full URL plus .1, in the api directory named
        // by the constructor argument: cacheDir/api/ followed by 32 hex digits and .1.
        File file = new File(AppContext.application.getCacheDir(), "api/" + ByteString.encodeUtf8(url).md5().hex() + ".1");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{\"code\":200}".getBytes());
        Calls calls = new Calls();

        // The chain would answer 500 with body net, so a 200 with the file's body shows the answer
        // came from the file.
        Response r = calls.run(new CacheInterceptor("api"), new Request.Builder().url(url).header("X-CDN", "1").build(), 500, "net");

        assertEquals(200, r.code());
        assertEquals("{\"code\":200}", r.body().string());
        // No request reached the chain's end.
        assertEquals(0, calls.seen.size());
    }

    @Test
    public void offlineCallsWithoutACacheFileFail() throws Exception {
        // The counter is static, so it is set to 0 first; -1 afterwards must come from this call.
        CdnRetryInterceptor.logicFailCount = 0;
        try {
            new Calls().run(new CacheInterceptor("api"), new Request.Builder().url("http://logic.test/user/info").build(), 200, "{}");
            fail();
        } catch (OfflineException expected) {
        }
        assertEquals(-1, CdnRetryInterceptor.logicFailCount);
    }
}

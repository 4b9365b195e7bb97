/*
 * Checks CdnRetryInterceptor's static failure counters: two failing X-CDN calls raise
 * cacheFailCount to 2 and leave logicFailCount at 0, and one X-CDN call that succeeds resets
 * cacheFailCount to 0.
 */
package com.jalrodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;

public class CdnRetryInterceptorTest {
    @Test
    public void countsFailuresPerHostKindAndResetsOnSuccess() throws Exception {
        // The counters are static and outlive other tests, so both start from 0.
        CdnRetryInterceptor.cacheFailCount = 0;
        CdnRetryInterceptor.logicFailCount = 0;
        OkHttpClient failing = new OkHttpClient.Builder().addInterceptor(new CdnRetryInterceptor())
                .addInterceptor(chain -> { throw new IOException("down"); }).build();
        Request cdn = new Request.Builder().url("http://h/a").header("X-CDN", "1").build();
        // Each of the two calls is expected to throw, and each throw adds one to cacheFailCount.
        for (int i = 0; i < 2; i++) {
            try {
                failing.newCall(cdn).execute();
                fail();
            } catch (IOException expected) {
            }
        }
        assertEquals(2, CdnRetryInterceptor.cacheFailCount);
        assertEquals(0, CdnRetryInterceptor.logicFailCount);
        new Calls().run(new CdnRetryInterceptor(), cdn, 200, "{}");
        assertEquals(0, CdnRetryInterceptor.cacheFailCount);
    }
}

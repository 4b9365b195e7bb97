package com.jalrodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

public class CacheControlInterceptorTest {
    @Test
    public void dropsAcceptEncodingAndReplacesCachingHeaders() throws Exception {
        Calls calls = new Calls();
        Request request = new Request.Builder().url("http://h/a").header("Accept-Encoding", "gzip").build();
        Response r = calls.run(new CacheControlInterceptor(), request, 200, "{}",
                "Cache-Control", "max-age=60", "ETag", "e", "Last-Modified", "x", "Pragma", "p");
        // seen holds the request as the interceptor passed it on, so this shows the header was
        // removed before sending.
        assertNull(calls.seen.get(0).header("Accept-Encoding"));
        assertEquals("no-cache", r.header("Cache-Control"));
        assertNull(r.header("ETag"));
        assertNull(r.header("Last-Modified"));
        assertNull(r.header("Pragma"));
    }
}

/*
 * Checks that ApiHostInterceptor swaps the host of each request: an X-CDN: 1 request goes to the
 * last cache line and any other request to the last logic line, with path and query kept. An empty
 * logic line is expected to throw ApiException before the request reaches the chain.
 */
package com.jalrodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.lorvevex.util.DomainManager;

import okhttp3.Request;
import org.junit.Before;
import org.junit.Test;

public class ApiHostInterceptorTest {
    @Before
    public void openStores() {
        Calls.openStores();
    }

    @Test
    public void sendsCdnCallsToTheCacheHostAndOthersToTheLogicHost() throws Exception {
        DomainManager.DomainSettings.INSTANCE.setLastLogic("http://logic.test:81");
        // The cache line ends with a slash, yet the expected URL has a single slash before config,
        // so the path is joined without doubling it.
        DomainManager.DomainSettings.INSTANCE.setLastCache("http://cache.test:82/");
        Calls calls = new Calls();
        calls.run(new ApiHostInterceptor(), new Request.Builder().url("http://base.invalid/user/info?a=1").build(), 200, "{}");
        calls.run(new ApiHostInterceptor(), new Request.Builder().url("http://base.invalid/config/x.capi").header("X-CDN", "1").build(), 200, "{}");
        assertEquals("http://logic.test:81/user/info?a=1", calls.seen.get(0).url().toString());
        // seen holds the requests in the order they reached the chain's end, so index 1 is the
        // X-CDN call.
        assertEquals("http://cache.test:82/config/x.capi", calls.seen.get(1).url().toString());
    }

    @Test
    public void anEmptyHostFailsBeforeAnyCall() throws Exception {
        DomainManager.DomainSettings.INSTANCE.setLastLogic("");
        Calls calls = new Calls();
        try {
            calls.run(new ApiHostInterceptor(), new Request.Builder().url("http://base.invalid/user/info").build(), 200, "{}");
            // Reached only if run returned normally, which fails the test.
            fail();
        } catch (ApiException expected) {
        }
        // No request was recorded, so the exception came before the interceptor passed anything
        // on.
        assertEquals(0, calls.seen.size());
    }
}

/*
 * Sends a real OkHttp call through SignInterceptor and DecryptInterceptor to StubServer's app-init
 * endpoint, and checks that the body comes back as readable JSON.
 */
package com.jalrodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solrenix.film.stubserver.StubServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The api client's sign and decrypt rules against the backend stand-in: the start-up config. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StubServerProtocolTest {
    @Test
    public void signedCallGetsTheEncodedInitConfigDecoded() throws Exception {
        StubServer.start();
        // Both are network interceptors, so the sign is computed on the request as OkHttp sends
        // it. The response then passes back through DecryptInterceptor before the test reads the
        // body.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new SignInterceptor(new String[]{"appId", "deviceCreatedAt", "deviceId", "userId"}))
                .addNetworkInterceptor(new DecryptInterceptor()).build();
        Request request = new Request.Builder().url(StubServer.httpUrl() + "v4/config/appInit.capi?os=android")
                .header("appId", "app").header("deviceId", "d1").header("X-CDN", "1").build();

        Response response = client.newCall(request).execute();

        assertEquals(200, response.code());
        assertEquals("application/json", response.header("Content-Type"));
        // A JSON object with at least one key shows that the body was decoded and not passed
        // through raw.
        assertTrue(new JSONObject(response.body().string()).length() > 0);
    }
}

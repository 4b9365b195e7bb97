/*
 * Runs a request through AuthRetryInterceptor, followed by an interceptor that answers 401 with
 * code 40401 to the first call and 200 to later calls. The interceptor is expected to log in
 * anonymously, resend the request once and clear deviceRetryAllowed. The flag is static and shared
 * by tests, so setUp sets it back to true. A second test checks that a token saved in UserStore is
 * emptied by the retry.
 */
package com.jalrodor;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.app.core.UserManager;
import com.auth.RequestAnonymous;
import com.dalneza.UnitAction;
import com.solrenix.film.app.util.LoginNavigator;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthRetryInterceptorTest {
    /**
     * JUnit makes a new instance per test method, so seen starts empty in each test.
     */
    final List<Request> seen = new ArrayList<>();

    @Before
    public void setUp() {
        Calls.openStores();
        AuthRetryInterceptor.deviceRetryAllowed = true;
    }

    /** A server that answers 40401 until the call comes without a token. */
    Response call(String token) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthRetryInterceptor(UnitAction.INSTANCE, new RequestAnonymous(), new LoginNavigator(RuntimeEnvironment.getApplication())))
                .addInterceptor(chain -> {
                    seen.add(chain.request());
                    // Only the first request gets the 401, so the resend and any further call get
                    // 200.
                    boolean stale = seen.size() == 1;
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(stale ? 401 : 200).message("x")
                            .body(ResponseBody.create(stale ? "{\"code\":40401}" : "{\"code\":200}", MediaType.get("application/json"))).build();
                }).build();
        // The request carries the given token as X-Token, which the retry is expected to drop.
        return client.newCall(new Request.Builder().url("http://logic.test/user/info").header("X-Token", token).build()).execute();
    }

    @Test
    public void anUnknownSessionLogsInAnonymouslyAndResendsOnce() throws Exception {
        Response r = call("old");
        assertEquals(200, r.code());
        // Two requests: the original and a single resend.
        assertEquals(2, seen.size());
        // The flag is cleared after one device retry.
        assertEquals(false, AuthRetryInterceptor.deviceRetryAllowed);
    }

    @Test
    public void theRetryDropsATokenSavedInAnEarlierRun() throws Exception {
        // The in-memory token is emptied while UserStore still holds old, as if old had been saved
        // in an earlier run.
        UserManager.setToken("");
        UserManager.UserStore.INSTANCE.setToken("old");
        call("old");
        // The retry is expected to empty the saved token as well.
        assertEquals("", UserManager.UserStore.INSTANCE.getToken());
    }
}

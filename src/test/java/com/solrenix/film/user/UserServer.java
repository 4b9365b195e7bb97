package com.solrenix.film.user;

import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.os.Looper;

import com.app.core.AppContext;
import com.app.core.UserManager;
import com.c.data.Me;
import com.c.data.XuSimpleResult;
import com.di.ServiceRegistry;
import com.dialog.ReplyAdapter;
import com.ixsavo.api.UserApi;
import com.jalrodor.DecryptInterceptor;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;
import com.velvarix.ServiceLocator;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The account host of the backend stand-in behind the app's "api" client, as the seed's member 1 (demo). */
final class UserServer {
    /** The app's "api" client of the running test. */
    private static OkHttpClient client;

    /** The session its calls carry (null: none yet, the device's visitor). */
    private static String session;

    /** Member 1's session: account demo / 123456, phone 13800000000, email demo@example.com. */
    static final String TOKEN = "demo-token";

    /**
     * Starts from the seed; calls carry the token (null: a visitor of this device) and the user is loaded. As the
     * app's HeaderInterceptor, calls send the saved token and a token the backend answers with replaces it.
     */
    static void connect(String token) throws Exception {
        StubServer.start();
        StubServer.reset();
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ReplyAdapter.init(RuntimeEnvironment.getApplication(), null);
        session = token;
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    okhttp3.Request.Builder b = chain.request().newBuilder().header("deviceId", "user-test-device");
                    okhttp3.Response answer = chain.proceed(session == null ? b.build() : b.header("X-Token", session).build());
                    if (answer.header("X-Token") != null) UserManager.INSTANCE.setToken(session = answer.header("X-Token"));
                    return answer;
                })
                .addNetworkInterceptor(new DecryptInterceptor()).build();
        UserServer.client = client;
        ServiceRegistry.register(OkHttpClient.class, "api", () -> client);
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        AppLauncher.services(StubServer.httpUrl()); // the screens' services over this client
        retrofit2.Response<XuSimpleResult<Me>> me = ServiceLocator.getService(UserApi.class).getUserInfo().execute();
        UserManager.INSTANCE.setCurrentUser(me.body().getData());
        // the app's saved session is this test's user, not an earlier test's (a visitor's is the one the backend gives it)
        UserManager.INSTANCE.setToken(session);
    }

    /**
     * Waits until every call the screens sent has answered and its answer has run (a screen's requests
     * outside its lifecycle, such as the mine tab's, would else land in the next test: a member signed in
     * again, a dialog of this test's closed there).
     */
    static void settle() throws InterruptedException {
        AppLauncher.await(() -> {
            ShadowLooper.idleMainLooper();
            boolean none = client.dispatcher().runningCallsCount() == 0;
            ShadowLooper.idleMainLooper(); // an answer's own follow-up call
            return none && client.dispatcher().runningCallsCount() == 0;
        });
    }

    /** Runs the main looper until the screen shows what the backend answered (up to 20 s by the clock). */
    static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}

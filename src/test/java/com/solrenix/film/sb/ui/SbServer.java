package com.solrenix.film.sb.ui;

import static org.robolectric.Shadows.shadowOf;

import com.solrenix.film.AppLauncher;
import android.os.Looper;

import com.app.core.AppContext;
import com.dalneza.ApiServiceFactory;
import com.dalneza.ResponseDecryptInterceptor;
import com.di.ServiceRegistry;
import com.solrenix.film.sb.lib.http.RetrofitProvider;
import com.solrenix.film.stubserver.StubServer;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.tencent.mmkv.MMKV;

import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The game host of the backend stand-in behind the app's gameHttp client and game services. */
public final class SbServer {
    /** The game token of the seed's member 1 (balance 100). */
    public static final String TOKEN = "demo-token";

    /** The game client of the running test. */
    private static OkHttpClient client;

    public static void connect() {
        StubServer.start();
        StubServer.reset(); // each test starts from the seed (member 1: balance 100, no orders)
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the token header stands for the app's HeaderInterceptor (game login)
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Token", TOKEN).build()))
                .addNetworkInterceptor(new ResponseDecryptInterceptor()).build();
        SbServer.client = client;
        ServiceRegistry.register(OkHttpClient.class, "gameHttp", () -> client);
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        ApiServiceFactory.retrofitFactory = () -> new RetrofitProvider(StubServer.httpUrl() + "sb/").invoke();
    }

    /** Waits until every call the screens sent has answered and its answer has run (none lands in the next test). */
    public static void settle() throws InterruptedException {
        AppLauncher.await(() -> {
            ShadowLooper.idleMainLooper();
            boolean none = client.dispatcher().runningCallsCount() == 0;
            ShadowLooper.idleMainLooper(); // an answer's own follow-up call
            return none && client.dispatcher().runningCallsCount() == 0;
        });
    }

    /** Runs the main looper until the screen shows what the backend answered. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}

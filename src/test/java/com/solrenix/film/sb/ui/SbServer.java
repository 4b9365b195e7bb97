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

/** The game host of the backend stand-in behind the app's gameHttp client and game services. */
public final class SbServer {
    /** The game token of the seed's member 1 (balance 100). */
    public static final String TOKEN = "demo-token";

    public static void connect() {
        StubServer.start();
        StubServer.reset(); // each test starts from the seed (member 1: balance 100, no orders)
        AppContext.application = RuntimeEnvironment.getApplication();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // the token header stands for the app's HeaderInterceptor (game login)
        ServiceRegistry.register(OkHttpClient.class, "gameHttp", () -> new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Token", TOKEN).build()))
                .addNetworkInterceptor(new ResponseDecryptInterceptor()).build());
        ServiceRegistry.register(Moshi.class, Moshi.class.getName(), () -> new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build());
        ApiServiceFactory.retrofitFactory = () -> new RetrofitProvider(StubServer.httpUrl() + "sb/").invoke();
    }

    /** Runs the main looper until the screen shows what the backend answered. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        AppLauncher.await(done);
    }
}

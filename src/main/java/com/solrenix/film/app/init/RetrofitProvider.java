/*
 * Builds a Retrofit instance for the given base URL, using the OkHttpClient registered under its
 * class name in ServiceRegistry and a lenient Moshi converter. Both dependencies must be
 * registered before invoke() runs.
 */
package com.solrenix.film.app.init;

import kotlin.jvm.functions.Function0;
import com.di.ServiceRegistry;
import retrofit2.converter.moshi.MoshiConverterFactory;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class RetrofitProvider extends Lambda<Retrofit> implements Function0<Retrofit> {
    final String baseUrl;

    @Override
    @NotNull
    public final Retrofit invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The lookup key is the fully qualified class name "okhttp3.OkHttpClient". This selects
        // the client registered by class, not the one registered under the "api" key.
        String name = OkHttpClient.class.getName();
        ServiceRegistry serviceRegistry = ServiceRegistry.instance;
        OkHttpClient client = serviceRegistry.resolve(OkHttpClient.class, name);
        // A missing client fails here with NullPointerException("client == null").
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        builder.baseUrl(this.baseUrl);
        Moshi resolve = serviceRegistry.resolve(Moshi.class, Moshi.class.getName());
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(resolve);
        // The lenient converter lets Moshi accept JSON that strict parsing would reject.
        MoshiConverterFactory lenientFactory = converterFactory.asLenient();
        builder.addConverterFactory(lenientFactory);
        return builder.build();
    }

    public RetrofitProvider(String baseUrl) {
        super(0);
        this.baseUrl = baseUrl;
    }
}

/*
 * Builds a Retrofit instance for the given base URL, using the OkHttpClient registered under the
 * "api" key in ServiceRegistry and a lenient Moshi converter. Both the client and the Moshi
 * instance must already be registered before invoke() runs.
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

public final class ApiRetrofitProvider extends Lambda<Retrofit> implements Function0<Retrofit> {
    /**
     * The base URL passed to Retrofit. Retrofit rejects a base URL whose path does not end in '/'.
     */
    final String baseUrl;

    @Override
    @NotNull
    public final Retrofit invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        ServiceRegistry serviceRegistry = ServiceRegistry.instance;
        // The client is looked up by the explicit key "api" rather than by class name, which is
        // what separates this provider from RetrofitProvider.
        OkHttpClient client = serviceRegistry.resolve(OkHttpClient.class, "api");
        // If the registry has no client under that key, this throws NullPointerException with the
        // message "client == null" before any Retrofit setup runs.
        Objects.requireNonNull(client, "client == null");
        builder.client(client);
        builder.baseUrl(this.baseUrl);
        Moshi resolve = serviceRegistry.resolve(Moshi.class, Moshi.class.getName());
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(resolve);
        // Lenient mode lets Moshi accept JSON that strict parsing would reject.
        MoshiConverterFactory lenientFactory = converterFactory.asLenient();
        builder.addConverterFactory(lenientFactory);
        return builder.build();
    }

    public ApiRetrofitProvider(String baseUrl) {
        super(0);
        this.baseUrl = baseUrl;
    }
}

/*
 * Builds a new Retrofit instance on each invoke from ServiceRegistry entries: the OkHttpClient
 * registered as "gameHttp" and the Moshi instance registered under its class name, together with
 * the base URL given to the constructor.
 */
package com.solrenix.film.sb.lib.http;

import com.di.ServiceRegistry;
import com.squareup.moshi.Moshi;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import org.jetbrains.annotations.NotNull;

/**
 * 提供 Retrofit 实例
 *
 * @property [baseUrl]基本网址
 */
public final class RetrofitProvider extends Lambda<Retrofit> implements Function0<Retrofit> {
    final String baseUrl;

    @Override
    @NotNull
    public final Retrofit invoke() {
        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        final OkHttpClient gameHttp = ServiceRegistry.instance.resolve(OkHttpClient.class, "gameHttp");
        final OkHttpClient httpClient = gameHttp;
        // If the registry returns null for "gameHttp", this throws NullPointerException with the
        // message "client == null" before anything else is set.
        Objects.requireNonNull(httpClient, "client == null");
        retrofitBuilder.client(httpClient);
        // Retrofit rejects a malformed base URL here with IllegalArgumentException, and it also
        // rejects a URL whose path does not end in "/".
        retrofitBuilder.baseUrl(this.baseUrl);
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(ServiceRegistry.instance.resolve(Moshi.class, Moshi.class.getName()));
        // Same factory with lenient parsing switched on
        converterFactory = converterFactory.asLenient();
        retrofitBuilder.addConverterFactory(converterFactory);
        return retrofitBuilder.build();
    }

    public RetrofitProvider(String baseUrl) {
        super(0);
        this.baseUrl = baseUrl;
    }
}

package com.solrenix.film.app.init;

import com.OXK.Function0;
import com.Psb.ServiceRegistry;
import com.T7g.MoshiConverterFactory;
import com.UgZ.Moshi;
import com.XiG.OkHttpClient;
import com.lGW.Retrofit;
import com.ycs.Lambda;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Retrofit bound to the OkHttpClient registered under that class's own name, not the "api" client
 * that ApiRetrofitProvider uses.
 */
public final class RetrofitProvider extends Lambda<Retrofit> implements Function0<Retrofit> {
    final String baseUrl;

    @Override
    @NotNull
    public final Retrofit invoke() {
        Retrofit.Builder builder = new Retrofit.Builder();
        String name = OkHttpClient.class.getName();
        ServiceRegistry serviceRegistry = ServiceRegistry.instance;
        OkHttpClient client = serviceRegistry.resolve(OkHttpClient.class, name);
        // Fails fast with "client == null" when nothing is registered under that key.
        Objects.requireNonNull(client, "client == null");
        builder.callFactory = client;
        builder.baseUrl(this.baseUrl);
        Moshi resolve = serviceRegistry.resolve(Moshi.class, Moshi.class.getName());
        MoshiConverterFactory converterFactory = MoshiConverterFactory.create(resolve);
        // Rebuilds the converter with lenient parsing turned on. It keeps the same Moshi instance
        // and the failOnUnknown and serializeNulls flags.
        MoshiConverterFactory lenientFactory = new MoshiConverterFactory(converterFactory.moshi, true, converterFactory.failOnUnknown, converterFactory.serializeNulls);
        builder.converterFactories.add(lenientFactory);
        return builder.build();
    }

    public RetrofitProvider(String baseUrl) {
        super(0);
        this.baseUrl = baseUrl;
    }
}

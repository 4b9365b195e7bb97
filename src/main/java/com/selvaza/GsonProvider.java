/*
 * Singleton factory that builds a new Moshi instance on each call. It registers a Gender adapter
 * with an unknown-value fallback, a custom adapter for primitive booleans, Kotlin reflection
 * support and the vod item types from VodListTypes.
 */
package com.selvaza;

import com.c.data.Gender;
import com.app.http.BooleanAdapter;
import kotlin.jvm.functions.Function0;
import com.squareup.moshi.adapters.EnumJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import kotlin.jvm.internal.Lambda;
import com.synonia.VodListTypes;

import org.jetbrains.annotations.NotNull;

public final class GsonProvider extends Lambda<Moshi> implements Function0<Moshi> {
    public static final GsonProvider INSTANCE = new GsonProvider();

    @Override
    @NotNull
    public final Moshi invoke() {
        Moshi.Builder builder = new Moshi.Builder();
        Class<Gender> gender = Gender.class;
        // Without withUnknownFallback an unrecognized gender name would make parsing throw; here
        // it becomes Gender.Unknown.
        builder.add(gender, EnumJsonAdapter.create(gender).withUnknownFallback(Gender.Unknown));
        Class<Boolean> bool = Boolean.TYPE;
        builder.add(bool, new BooleanAdapter());
        // Moshi consults adapters in registration order, so the explicit Gender and boolean
        // adapters are chosen before the reflective Kotlin factory.
        builder.add(new KotlinJsonAdapterFactory());
        builder.add(VodListTypes.vodItemTypes);
        return builder.build();
    }

    public GsonProvider() {
        super(0);
    }
}

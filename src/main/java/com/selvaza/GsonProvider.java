package com.selvaza;

import com.c.data.Gender;
import com.app.http.BooleanAdapter;
import kotlin.jvm.functions.Function0;
import com.jsonadapters.EnumJsonAdapter;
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
        // The inner adapter only supplies the enum type; the outer one uses Gender.Unknown as its
        // fallback value.
        builder.add(gender, new EnumJsonAdapter(new EnumJsonAdapter<Gender>(gender, null, false).enumType, Gender.Unknown, true));
        // Boolean.TYPE is the primitive boolean class, so boxed Boolean fields are not matched by
        // this registration.
        Class<Boolean> bool = Boolean.TYPE;
        builder.add(bool, new BooleanAdapter());
        builder.zf3(new com.EbP.AQA());
        builder.zf3(VodListTypes.INSTANCE);
        return new Moshi(builder);
    }

    public GsonProvider() {
        super(0);
    }
}

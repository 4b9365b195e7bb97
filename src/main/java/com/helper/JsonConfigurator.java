/*
 * A shared one-argument function that configures a kotlinx.serialization JsonBuilder to accept
 * lenient input and skip unknown keys; the Object overload casts its argument, delegates and
 * returns Unit.
 */
package com.helper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

import org.jetbrains.annotations.NotNull;

public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator();

    public final void invoke(@NotNull JsonBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
    }

    @Override
    public Object invoke(Object o) {
        invoke((JsonBuilder) o);
        return Unit.INSTANCE;
    }

    public JsonConfigurator() {
        // Arity 1 declares the single argument to the Lambda base.
        super(1);
    }
}

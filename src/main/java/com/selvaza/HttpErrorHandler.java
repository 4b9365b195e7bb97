/*
 * Singleton function reference to HttpErrors.handleHttpError, usable wherever a one-argument
 * Kotlin function over a Throwable is expected. It forwards the throwable and returns Unit.
 */
package com.selvaza;

import com.app.http.HttpErrors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HttpErrorHandler extends FunctionReferenceImpl implements Function1 {
    public static final HttpErrorHandler INSTANCE = new HttpErrorHandler();

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull Throwable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        HttpErrors.handleHttpError(p0);
    }

    public HttpErrorHandler() {
        // Describes the referenced target for Kotlin reflection: arity, owner class, name and JVM
        // signature taking a Throwable and returning void.
        super(1, HttpErrors.class, "handleHttpError", "handleHttpError(Ljava/lang/Throwable;)V", 1);
    }
}

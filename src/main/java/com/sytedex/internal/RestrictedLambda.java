/*
 * Continuation base for restricted suspend lambdas that stores a fixed arity. toString defers to
 * the continuation rendering when a completion is set and to Kotlin's reflective lambda rendering
 * otherwise. The one-argument constructor passes a null completion, which RestrictedContinuation
 * accepts, so getContext still returns the empty context.
 */
package com.sytedex.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(version = "1.3")
public abstract class RestrictedLambda extends RestrictedContinuation implements FunctionBase<Object> {
    private final int arity;

    public RestrictedLambda(int i, @Nullable Continuation<Object> continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    @NotNull
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(this)");
        return renderLambdaToString;
    }

    public RestrictedLambda(int i) {
        this(i, null);
    }
}

/*
 * Continuation base for suspend lambdas that also reports a fixed arity. toString uses the
 * continuation's own rendering when a completion exists and Kotlin's reflective lambda rendering
 * otherwise. The one-argument constructor passes a null completion, so getContext on such an
 * instance throws through ContinuationImpl's null check.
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
public abstract class LambdaImpl extends ContinuationImpl implements FunctionBase<Object> {
    private final int arity;

    public LambdaImpl(int i, @Nullable Continuation<Object> continuation) {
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

    public LambdaImpl(int i) {
        this(i, null);
    }
}

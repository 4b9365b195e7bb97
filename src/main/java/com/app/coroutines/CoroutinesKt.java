/*
 * Creates coroutine continuations from suspend blocks and looks up their intercepted form. Both
 * create methods take the same route: a block that is a SuspendLambda builds its own continuation
 * through create, and any other block is handed to the Kotlin intrinsics helper with the same
 * arguments. intercepted stands apart from them and can be applied to a continuation they return.
 */
package com.app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.SinceKotlin;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;

public class CoroutinesKt {
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Continuation createCoroutineUnintercepted(@NotNull Function2 block, Object r, @NotNull Continuation completion) {
        // A SuspendLambda builds its continuation directly from receiver r and the completion that
        // later receives the block's final result.
        if (block instanceof SuspendLambda) {
            return ((SuspendLambda) block).create(r, completion);
        }
        CoroutineContext context = completion.getContext();
        // Identity check against the singleton: only that exact instance takes this branch. Every
        // other context goes to the intercepting wrapper, which also receives the context.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return IntrinsicsKt.createCoroutineUnintercepted(block, r, completion);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(block, r, completion);
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Continuation intercepted(@NotNull Continuation continuation) {
        // Only ContinuationImpl offers intercepted(). Any other continuation is returned
        // unchanged, and so is a ContinuationImpl whose intercepted() gives null.
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            Continuation<Object> intercepted = continuationImpl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    @SinceKotlin(version = "1.3")
    @NotNull
    public static final Continuation createCoroutineFromSuspendFunction(@NotNull Function1 block, @NotNull Continuation completion) {
        // Uses the same dispatch as the two-argument version, but without a receiver.
        if (block instanceof SuspendLambda) {
            return ((SuspendLambda) block).create(completion);
        }
        CoroutineContext context = completion.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return IntrinsicsKt.createCoroutineUnintercepted(block, completion);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(block, completion);
    }
}

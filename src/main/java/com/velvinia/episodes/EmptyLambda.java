/*
 * Function0 that does nothing and returns Unit. The shared INSTANCE can be passed wherever an
 * empty callback is needed.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda INSTANCE = new EmptyLambda();

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public EmptyLambda() {
        // Arity 0 tells the Kotlin Lambda base class that the function takes no arguments.
        super(0);
    }

    public final void invoke_2() {
    }

}

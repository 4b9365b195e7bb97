/*
 * Function0 whose invoke does nothing and returns Unit. The shared INSTANCE serves callers that
 * need a do-nothing action.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        // Arity 0 marks a function that takes no arguments.
        super(0);
    }

    public final void invoke_2() {
    }

}

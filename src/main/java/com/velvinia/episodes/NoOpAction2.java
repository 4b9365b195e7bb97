/*
 * Shared zero-argument Kotlin function that does nothing and returns Unit, for places that require
 * a Function0 but want no action.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction2 extends Lambda implements Function0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public NoOpAction2() {
        super(0);
    }

    public final void execute() {}
}

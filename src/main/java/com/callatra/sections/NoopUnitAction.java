/*
 * Shared no-argument Kotlin function that does nothing and returns Unit, for places that need a
 * Function0 callback.
 */
package com.callatra.sections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NoopUnitAction extends Lambda implements Function0 {
    public static final NoopUnitAction INSTANCE = new NoopUnitAction();

    @Override
    public Object invoke() {
        invokeNoop();
        return Unit.INSTANCE;
    }

    public NoopUnitAction() {
        super(0);
    }

    public final void invokeNoop() {
    }
}

/*
 * Shared no-argument Kotlin function whose invoke does nothing and returns Unit. INSTANCE lets
 * callers reuse one object instead of allocating.
 */
package com.dalneza;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Action that does nothing
public final class UnitAction extends Lambda implements Function0 {

    public static final UnitAction INSTANCE = new UnitAction();

    public UnitAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {}
}

package com.callatra.sections;

import com.functions.Factory;
import com.internal.LambdaBase;
import com.app.common.Unit;

/**
 * Zero-argument action that does nothing and returns Unit; share it through INSTANCE.
 */
public final class NoopUnitAction extends LambdaBase implements Factory {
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

/*
 * Empty Function0: invoke runs the empty invokeVoid and returns Unit.INSTANCE. The single INSTANCE
 * can be reused wherever no action is wanted.
 */
package com.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopFunction extends Lambda implements Function0 {
    public NoopFunction() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public final Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public static final NoopFunction INSTANCE = new NoopFunction();
}

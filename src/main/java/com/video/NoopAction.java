/*
 * A zero-argument Kotlin function that does nothing and returns Unit. INSTANCE is one shared
 * object for callers that need an empty callback.
 */
package com.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {
    public NoopAction() {
        super(0);
    }

    public final void invokeVoid() {
    }

    @Override
    public final Object invoke() {
        invokeVoid();
        return Unit.INSTANCE;
    }

    public static final NoopAction INSTANCE = new NoopAction();
}

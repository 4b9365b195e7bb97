/*
 * Shared no-argument Kotlin function that does nothing and returns Unit. INSTANCE is the single
 * object callers reuse, and the 0 passed to Lambda is its arity.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }

    public final void doInvoke() {
        // Intentionally does nothing.
    }
}

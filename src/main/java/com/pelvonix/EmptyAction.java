/*
 * A shared singleton Function0 whose invoke calls an empty perform and returns Unit, for callers
 * that need a non-null callback.
 */
package com.pelvonix;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument action that does nothing.
 */
public final /* synthetic */ class EmptyAction extends Lambda implements Function0 {
    /**
     * The class holds no state, so this one instance can be reused everywhere.
     */
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {}
}

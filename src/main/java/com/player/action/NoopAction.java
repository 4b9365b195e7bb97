package com.player.action;

import com.app.common.Unit;
import com.functions.Factory;
import com.runtime.Lambda;

/**
 * Stateless no-op; reuse INSTANCE. invoke always returns Unit.INSTANCE.
 */
public final class NoopAction extends Lambda implements Factory {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
    }
}

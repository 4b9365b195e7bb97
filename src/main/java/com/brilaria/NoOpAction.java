package com.brilaria;

import com.app.common.Unit;
import com.functions.Factory;
import com.runtime.Lambda;

/**
 * Shared stateless callback that does nothing and returns Unit.
 */
public final class NoOpAction extends Lambda implements Factory {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }

    public final void perform() {}
}

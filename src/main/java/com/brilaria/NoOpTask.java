package com.brilaria;

import com.app.common.Unit;
import com.functions.Factory;
import com.runtime.Lambda;

/**
 * Shared stateless callback that does nothing and returns Unit.
 */
public final class NoOpTask extends Lambda implements Factory {
    public static final NoOpTask INSTANCE = new NoOpTask();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpTask() {
        super(0);
    }

    public final void perform() {}
}

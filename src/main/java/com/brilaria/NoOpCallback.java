package com.brilaria;

import com.app.common.Unit;
import com.functions.Factory;
import com.runtime.Lambda;

/**
 * Shared stateless callback that does nothing and returns Unit.
 */
public final class NoOpCallback extends Lambda implements Factory {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public NoOpCallback() {
        super(0);
    }

    public final void perform() {}
}

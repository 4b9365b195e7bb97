package com.velvinia.episodes;

import com.app.common.Unit;
import com.functions.Function0;
import com.runtime.Lambda;

/**
 * A shared no-argument function that does nothing and returns Unit.INSTANCE. Use INSTANCE instead
 * of new instances.
 */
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

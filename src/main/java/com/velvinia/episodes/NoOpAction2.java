package com.velvinia.episodes;

import com.basics.UnitResult;
import com.functions.Func0;
import com.lambdas.LambdaBase;

/**
 * Zero-argument function that does nothing and returns UnitResult; use the shared INSTANCE.
 */
public final class NoOpAction2 extends LambdaBase implements Func0 {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    @Override
    public Object invoke() {
        execute();
        return UnitResult.INSTANCE;
    }

    public NoOpAction2() {
        super(0);
    }

    public final void execute() {}
}

package com.velvinia.episodes;

import com.core.UnitValue;
import com.functions.Factory;
import com.runtime.LambdaBase;

/**
 * Shared stateless no-op that always returns UnitValue.INSTANCE. It serves as the default onDone
 * in VodSettingPopup.
 */
public final class EmptyAction2 extends LambdaBase implements Factory {

    public static final EmptyAction2 INSTANCE = new EmptyAction2();


    public final void doNothing() {

    }

    @Override
    public Object invoke() {
        doNothing();
        return UnitValue.INSTANCE;
    }

    public EmptyAction2() {
        super(0);
    }
}

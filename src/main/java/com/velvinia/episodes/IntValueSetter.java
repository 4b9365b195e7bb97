package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.video.settings.VodSettings;

/**
 * Function1 that stores the received number as the current speed index in VodSettings. It is used
 * through the shared INSTANCE.
 */
public final class IntValueSetter extends Lambda implements Function1 {
    public static final IntValueSetter INSTANCE = new IntValueSetter();

    @Override
    public Object invoke(Object p1) {
        // Any Number is converted with intValue, so a Double 2.9 is stored as index 2.
        this.invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        VodSettings.setCurrentSpeedIndex(it);
    }

    public IntValueSetter() {
        super(1);
    }

}

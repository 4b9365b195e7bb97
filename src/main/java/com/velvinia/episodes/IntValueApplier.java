package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.video.settings.VodSettings;

/**
 * Function1 that stores the received number as the press-speed index in VodSettings. It is used
 * through the shared INSTANCE.
 */
public final class IntValueApplier extends Lambda implements Function1 {
    public static final IntValueApplier INSTANCE = new IntValueApplier();

    @Override
    public Object invoke(Object p1) {
        // intValue truncates fractional input: a Float 1.7 is stored as index 1.
        this.invoke(((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int it) {
        VodSettings.setPressSpeedIndex(it);
    }

    public IntValueApplier() {
        super(1);
    }

}

/*
 * Function1 that stores the number it receives as the playback speed in VodSettings, through the
 * shared INSTANCE.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.video.settings.VodSettings;

public final class FloatValueSetter extends Lambda implements Function1 {
    public static final FloatValueSetter INSTANCE = new FloatValueSetter();

    @Override
    public Object invoke(Object p1) {
        // Any Number is accepted and widened or narrowed with floatValue; for example, Integer 2
        // becomes 2.0f.
        this.invoke(((Number) p1).floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float it) {
        VodSettings.setSpeed(it);
    }

    public FloatValueSetter() {
        super(1);
    }

}

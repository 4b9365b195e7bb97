/*
 * Shared one-argument Kotlin function that stores an integer as the press-speed index in
 * VodSettings; the settings dialog installs it as its playback stepper's value-changed hook.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.video.settings.VodSettings;

public final class BrightnessSetter extends Lambda implements Function1 {
    public static final BrightnessSetter INSTANCE = new BrightnessSetter();

    @Override
    public Object invoke(Object value) {
        invoke(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int value) {
        VodSettings.setPressSpeedIndex(value);
    }

    public BrightnessSetter() {
        super(1);
    }
}

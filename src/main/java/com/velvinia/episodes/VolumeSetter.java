/*
 * Shared one-argument Kotlin function that unboxes its Number argument to an int, stores it with
 * VodSettings.setSelectedOption and returns Unit.
 */
package com.velvinia.episodes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.video.settings.VodSettings;

public final class VolumeSetter extends Lambda implements Function1 {
    public static final VolumeSetter INSTANCE = new VolumeSetter();

    @Override
    public Object invoke(Object o) {
        // A non-Number argument throws ClassCastException, and a null argument throws
        // NullPointerException at intValue.
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        VodSettings.setSelectedOption(i);
    }

    public VolumeSetter() {
        super(1);
    }
}

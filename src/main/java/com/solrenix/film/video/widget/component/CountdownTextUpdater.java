/*
 * Writes each countdown tick into the ad view's time label.
 */
package com.solrenix.film.video.widget.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CountdownTextUpdater extends Lambda implements Function1 {
    final XuAdStartView adStartView;

    public CountdownTextUpdater(XuAdStartView xuAdStartView) {
        super(1);
        this.adStartView = xuAdStartView;
    }

    @Override
    public Object invoke(Object p1) {
        // The tick arrives as any Number and is narrowed to long; a value of 5 shows as "5秒".
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long j) {
        this.adStartView.adTimeText.setText(j + "秒");
    }
}

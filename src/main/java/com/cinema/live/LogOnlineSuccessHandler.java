/*
 * Kotlin function object used as a success callback. It logs the data carried by an
 * XuSimpleNullResult.
 */
package com.cinema.live;

import kotlin.Unit;
import com.c.data.XuSimpleNullResult;
import kotlin.jvm.functions.Function1;
import com.alvanex.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LogOnlineSuccessHandler extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final LogOnlineSuccessHandler INSTANCE = new LogOnlineSuccessHandler();

    public LogOnlineSuccessHandler() {
        super(1);
    }

    /**
     * Casts the argument to XuSimpleNullResult, so other types throw ClassCastException, and
     * returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(result, "it");
        // String.valueOf writes "null" when the result carries no data.
        Logger.log("logOnline cinema it= " + String.valueOf(result.getData()));
    }
}

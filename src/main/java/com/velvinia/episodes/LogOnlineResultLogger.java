/*
 * Success handler for an online-logging request that logs the Boolean data of the result with a
 * fixed prefix. It is used through the shared INSTANCE.
 */
package com.velvinia.episodes;

import com.c.data.XuSimpleNullResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.log.Logger2;

import org.jetbrains.annotations.NotNull;

public final class LogOnlineResultLogger extends Lambda implements Function1 {
    public static final LogOnlineResultLogger INSTANCE = new LogOnlineResultLogger();

    @Override
    public Object invoke(Object p1) {
        // The argument is cast to XuSimpleNullResult; any other type throws ClassCastException.
        this.invoke((XuSimpleNullResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> it) {
        // getData is concatenated into the message, so a null payload is logged as the text null.
        Logger2.log("logOnline vod it= " + it.getData());
    }

    public LogOnlineResultLogger() {
        super(1);
    }

}

package com.cinema.live;

import com.app.common.Unit;
import com.c.data.XuSimpleNullResult;
import com.functions.Function1;
import com.alvanex.Logger;
import com.runtime.Intrinsics;
import com.runtime.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared callback that only logs the result of a logOnline call.
 */
public final class LogOnlineSuccessHandler extends Lambda implements Function1 {
    public static final LogOnlineSuccessHandler INSTANCE = new LogOnlineSuccessHandler();

    public LogOnlineSuccessHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((XuSimpleNullResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull XuSimpleNullResult<Boolean> result) {
        Intrinsics.checkNotNullParameter("it", result);
        // String.valueOf prints "null" when data is null.
        Logger.log("logOnline cinema it= " + String.valueOf(result.getData()));
    }
}

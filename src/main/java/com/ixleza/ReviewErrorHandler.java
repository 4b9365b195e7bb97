package com.ixleza;

import com.logger.Logger2;
import com.jalrodor.CdnRetryInterceptor;
import com.calnodor.StringBuilders;
import com.ycs.ZIX;

import org.jetbrains.annotations.NotNull;

/**
 * Single shared instance. Each caught review error is logged and counted in
 * CdnRetryInterceptor.cacheFailCount.
 */
public final class ReviewErrorHandler extends com.ycs.NoZ implements com.OXK.NoZ {
    public static final ReviewErrorHandler INSTANCE = new ReviewErrorHandler();

    public ReviewErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((Throwable) obj);
        return com.ZGk.FRP.zf3;
    }

    public final void invoke(@NotNull Throwable th) {
        ZIX.goK("it", th);
        Logger2.log("catch reviews " + th);
        StringBuilders.appendValue(new StringBuilder("xxx "), CdnRetryInterceptor.cacheFailCount);
        CdnRetryInterceptor.cacheFailCount++;
    }
}
